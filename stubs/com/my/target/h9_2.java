// Stand-in for an internal class of myTarget (com.my.target.h9_2; not served by the registries here) that the
// program's merged callback classes implement or call. The stand-in SDK never creates these
// objects, so the calls that reach them do nothing.
package com.my.target;

import android.view.MotionEvent;
import android.view.View;

public class h9_2 {

    /** Leaves the touch unconsumed. */
    public static boolean a(h9_2 owner, t0_2 holder, View.OnClickListener listener, View view, MotionEvent event) {
        return false;
    }
}
