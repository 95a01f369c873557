// Stand-in for an internal class of myTarget (com.my.target.g_2; not served by the registries here) that the
// program's merged callback classes implement or call. The stand-in SDK never creates these
// objects, so the calls that reach them do nothing.
package com.my.target;

import android.view.View;

import com.my.target.common.menu.MenuAction;

public class g_2 {

    public static void a(g_2 target, MenuAction action, View view) {
    }
}
