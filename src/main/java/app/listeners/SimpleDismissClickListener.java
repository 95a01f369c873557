/*
 * Close handler shared by many dialogs: each action code dismisses the dialog. The code only
 * chooses which screen or callback class has its CLASS_INIT field read beforehand.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.home.Constants;
import app.player.stream.ListFragment;
import app.ui.RewardPresenter;

import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.settings.SettingsActivity;
import com.sellevan.ui.streaming.StreamingetailsActivity;

public final class SimpleDismissClickListener implements View.OnClickListener {
    /**
     * Codes 2 and 3 both read StreamFragment.StreamCallbacks, 4 and 5 read Constants, and 8 and 9
     * read MovieDetailsActivity, so each pair behaves the same.
     */
    public final int action;
    /**
     * Must be non-null, since every branch calls dismiss on it.
     */
    public final Dialog dialog;

    /**
     * The dialog comes first and the action code second.
     */
    public SimpleDismissClickListener(Dialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Dialog dialog = this.dialog;
        // Cases that read a CLASS_INIT field make sure the calling screen's class is initialized.
        switch (i) {
            // To add a case, take an unused code, read the needed CLASS_INIT, then dismiss and
            // return so no case falls through into the next.
            case 0:
                int i2 = AnimeDetailsActivity.CLASS_INIT;
                dialog.dismiss();
                return;
            case 1:
                // Codes 1, 6, 10, 12 and 16 to 18 only dismiss, with no class read.
                dialog.dismiss();
                return;
            case 2:
                int i3 = StreamFragment.StreamCallbacks.CLASS_INIT;
                dialog.dismiss();
                return;
            case 3:
                int i4 = StreamFragment.StreamCallbacks.CLASS_INIT;
                dialog.dismiss();
                return;
            case 4:
                int i5 = Constants.CLASS_INIT;
                dialog.dismiss();
                return;
            case 5:
                int i6 = Constants.CLASS_INIT;
                dialog.dismiss();
                return;
            case 6:
                dialog.dismiss();
                return;
            case 7:
                int i7 = RewardPresenter.MovieCallbacks.CLASS_INIT;
                dialog.dismiss();
                return;
            case 8:
                int i8 = MovieDetailsActivity.CLASS_INIT;
                dialog.dismiss();
                return;
            case 9:
                int i9 = MovieDetailsActivity.CLASS_INIT;
                dialog.dismiss();
                return;
            case 10:
                dialog.dismiss();
                return;
            case 11:
                int i10 = SerieDetailsActivity.CLASS_INIT;
                dialog.dismiss();
                return;
            case 12:
                dialog.dismiss();
                return;
            case 13:
                int i11 = SettingsActivity.CLASS_INIT;
                dialog.dismiss();
                return;
            case 14:
                int i12 = StreamingetailsActivity.CLASS_INIT;
                dialog.dismiss();
                return;
            case 15:
                int i13 = ListFragment.ActivityTagHolderAlt.CLASS_INIT;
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
                // Any code above 18 or below 0 also lands here, so an unknown code still closes
                // the dialog.
                dialog.dismiss();
                return;
        }
    }
}
