// Stand-in for an internal class of myTarget (com.my.target.l_2; not served by the registries here) that the
// program's merged callback classes implement or call. The stand-in SDK never creates these
// objects, so the calls that reach them do nothing.
package com.my.target;

import android.content.Context;

import java.util.List;

public class l_2 {

    public static void b(l_2 loader, b_2 listener, y4_2 section, List items, q_2 client, Context context, z6_2 settings, p_2 result, String error) {
    }

    public interface b_2 {

        void a(o_2 section, String error);
    }
}
