/*
 * Dismisses its dialog on every click. The type passed in is stored and switched on, but cases 0
 * to 18 and the default all make the same dismiss call, so the value has no effect on behavior.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class SimpleDismissListener implements View.OnClickListener {
    /**
     * Supplied by the caller and dismissed on each click. A null value throws NullPointerException
     * at that point.
     */
    public final Dialog dialog;
    /**
     * Any int is accepted; values outside 0 to 18 take the default branch, which also dismisses.
     */
    public final int type;

    @Override
    public final void onClick(View v) {
        int type = this.type;
        Dialog dialog = this.dialog;
        // Every variant just closes the dialog
        switch (type) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            case 5:
                dialog.dismiss();
                return;
            case 6:
                dialog.dismiss();
                return;
            case 7:
                dialog.dismiss();
                return;
            case 8:
                dialog.dismiss();
                return;
            case 9:
                dialog.dismiss();
                return;
            case 10:
                dialog.dismiss();
                return;
            case 11:
                dialog.dismiss();
                return;
            case 12:
                dialog.dismiss();
                return;
            case 13:
                dialog.dismiss();
                return;
            case 14:
                dialog.dismiss();
                return;
            case 15:
                dialog.dismiss();
                return;
            case 16:
                dialog.dismiss();
                return;
            case 17:
                dialog.dismiss();
                return;
            case 18:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    /**
     * Stores both arguments unchecked.
     */
    public SimpleDismissListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }
}
