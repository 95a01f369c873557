// Stand-in for an internal class of myTarget (com.my.target.d2_2; not served by the registries here) that the
// program's merged callback classes implement or call. The stand-in SDK never creates these
// objects, so the calls that reach them do nothing.
package com.my.target;

import com.my.target.common.models.ImageData;

import java.lang.ref.WeakReference;

public class d2_2 {

    public static void a(WeakReference reference, ImageData image, a_2 callback, boolean success) {
    }

    public static void b(d2_2 target) {
    }

    public interface a_2 {

        void a(boolean success);
    }
}
