package listeners;

import android.app.Dialog;
import android.view.View;

/** The decline button of the privacy notice: it closes the notice (kind only tells the callers apart). */
public final class DeclineClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public DeclineClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
