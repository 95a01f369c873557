package android.support.v4.media.session;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.listeners.SimpleDismissListener;

/**
 * The last step of the bottom-sheet dialogs: the close button dismisses the dialog (the case id
 * is the one SimpleDismissListener is tagged with), and the dialog is shown with its params.
 */
public final class c_2 {

    public static void i(Dialog dialog, int closeCase, View closeButton, WindowManager.LayoutParams params) {
        closeButton.setOnClickListener(new SimpleDismissListener(dialog, closeCase));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
