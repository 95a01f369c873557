package androidx.fragment.app;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.listeners.SimpleDismissListener;

/**
 * The program's helpers merged under this name: the last step of the bottom-sheet dialogs (the
 * same as android.support.v4.media.session.c_2.i) and a two-part message.
 */
public final class a_2 {

    public static void m(Dialog dialog, int closeCase, View closeButton, WindowManager.LayoutParams params) {
        closeButton.setOnClickListener(new SimpleDismissListener(dialog, closeCase));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    public static String e(String text, Object value) {
        return text + value;
    }
}
