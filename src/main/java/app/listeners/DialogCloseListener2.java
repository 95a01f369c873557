package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was built with; the kind only tells apart the places that set it (the
 * history removal dialogs, the stream pickers, the comments dialog), which all just close.
 */
public final class DialogCloseListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogCloseListener2(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
