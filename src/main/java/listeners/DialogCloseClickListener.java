package listeners;

import android.app.Dialog;
import android.view.View;

/** The close button of a player chooser: it dismisses the dialog (kind only tells the callers apart). */
public final class DialogCloseClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public DialogCloseClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
