// Stand-in for an internal class of myTarget (com.my.target.f5_2; not served by the registries here) that the
// program's merged callback classes implement or call. The stand-in SDK never creates these
// objects, so the calls that reach them do nothing.
package com.my.target;

import android.view.MotionEvent;
import android.view.View;

public class f5_2 {

    /** Leaves the touch unconsumed. */
    public static boolean a(b_2 target, View view, MotionEvent event) {
        return false;
    }

    public interface b_2 {
    }
}
