// Stand-in for an internal class of myTarget (com.my.target.b0_2; not served by the registries here) that the
// program's merged callback classes implement or call. The stand-in SDK never creates these
// objects, so the calls that reach them do nothing.
package com.my.target;

import android.view.MotionEvent;
import android.view.View;

public class b0_2 {

    /** Leaves the touch unconsumed. */
    public static boolean a(e_2 target, View view, MotionEvent event) {
        return false;
    }

    public interface d_2 {

        void a();
    }

    public interface e_2 {
    }
}
