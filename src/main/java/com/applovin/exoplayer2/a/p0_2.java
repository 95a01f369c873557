package com.applovin.exoplayer2.a;

import android.app.Dialog;
import android.view.Window;

/**
 * The first step of the program's dialogs: no title bar (feature 1 is Window.FEATURE_NO_TITLE,
 * which must come before the content), the layout, whether back and outside taps cancel it, and
 * the window the next steps style.
 */
public final class p0_2 {

    public static Window a(Dialog dialog, int feature, int layout, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }
}
