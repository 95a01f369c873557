package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of a bottom dialog (the player chooser and the like): a click dismisses the
 * dialog. The kind names the screen that built it; every kind closes the same way.
 */
public final class CloseButtonClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public CloseButtonClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
