// Stand-in for Appnext's com.appnext.base.Appnext (not served by the registries here).
package com.appnext.base;

import android.content.Context;

public final class Appnext {

    private Appnext() {
    }

    /** The stand-in SDK needs no set-up, so initialization does nothing. */
    public static void init(Context context) {
    }
}
