package app.listeners;

import android.app.Dialog;
import android.view.View;

/** The close button of a player-choice sheet: dismisses the sheet (kind names the screen that built it). */
public final class CloseDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public CloseDialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
