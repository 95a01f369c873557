/*
 * Closes a dialog when a view is clicked. The kind value only decides which constant, if any, is
 * read into a local first, so every kind, values outside 0 to 13 included, ends in the same
 * dismiss call.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.streaming.StreamingetailsActivity;

import ads.DetailsHost2;
import app.home.Constants;
import app.player.stream.ListFragment;
import app.ui.search.CastSessionHandler;

public final class DismissClickListener
implements View.OnClickListener {
    /**
     * Chooses the switch case; no value changes the outcome, since each case and the fall-through
     * path call dismiss.
     */
    public final int kind;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int n) {
        this.kind = n;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Cases 4, 5, 8, 11, 12 and 13 dismiss with no other statement.
        switch (this.kind) {
            case 0: {
                int n = AnimeDetailsActivity.REQUEST_CODE;
                // dismiss, unlike the hide call in AnimeItemClickListener, also runs the dialog's
                // OnDismissListener if one is set.
                this.dialog.dismiss();
                return;
            }
            case 1: {
                int n = StreamFragment.StreamCallbacks.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 2: {
                int n = Constants.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 3: {
                int n = Constants.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 4: {
                this.dialog.dismiss();
                return;
            }
            case 5: {
                this.dialog.dismiss();
                return;
            }
            case 6: {
                int n = DetailsHost2.ActivityTagHolderTwo.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 7: {
                int n = CastSessionHandler.CastSessionListener.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 8: {
                this.dialog.dismiss();
                return;
            }
            case 9: {
                int n = StreamingetailsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 10: {
                int n = ListFragment.ActivityTagHolderAlt.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 11: {
                this.dialog.dismiss();
                return;
            }
            case 12: {
                this.dialog.dismiss();
                return;
            }
            case 13: {
                this.dialog.dismiss();
                return;
            }
        }
        // Reached only when kind matches no case, e.g. 20 or -1, so unknown kinds still close the
        // dialog.
        this.dialog.dismiss();
    }
}
