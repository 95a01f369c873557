package app.home;

import android.app.Dialog;
import android.view.View;

/** The close button of the home's list and plans dialogs: dismisses the dialog (kind is the caller's tag). */
public final class DialogActionListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public DialogActionListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
