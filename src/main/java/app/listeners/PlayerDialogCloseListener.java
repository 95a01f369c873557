/*
 * Closes a dialog opened around the player, episode and settings screens when a view is clicked.
 * The action code picks a switch branch, and every branch, the default included, ends by
 * dismissing the stored dialog. A few branches first read a static initState field from another
 * class.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.settings.SettingsActivity;

import app.home.Constants;
import ads.EpisodeAdapter;
import app.player.StreamListAdapter;
import app.ui.RewardedAdManager;

public final class PlayerDialogCloseListener implements View.OnClickListener {
    /**
     * Used only as the switch key: 0 to 19 have named cases and any other value goes to default.
     */
    public final int action;
    /**
     * The single dialog this listener dismisses, set once in the constructor.
     */
    public final Dialog dialog;

    /**
     * The dialog comes first and the code second, so calls look like new
     * PlayerDialogCloseListener(dialog, 16).
     */
    public PlayerDialogCloseListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each branch returns after dismissing; none falls through to the next case.
        switch (this.action) {
            case 0: {
                dialog.dismiss();
                return;
            }

            case 1: {
                int i = Constants.initState;
                dialog.dismiss();
                return;
            }

            case 2: {
                int i = Constants.initState;
                dialog.dismiss();
                return;
            }

            case 3: {
                int i = Constants.initState;
                dialog.dismiss();
                return;
            }

            case 4: {
                dialog.dismiss();
                return;
            }

            case 5: {
                int i = RewardedAdManager.RewardAdListener.initState;
                dialog.dismiss();
                return;
            }

            case 6: {
                dialog.dismiss();
                return;
            }

            case 7: {
                dialog.dismiss();
                return;
            }

            case 8: {
                int i = MovieDetailsActivity.initState;
                dialog.dismiss();
                return;
            }

            case 9: {
                int i = MovieDetailsActivity.initState;
                dialog.dismiss();
                return;
            }

            case 10: {
                int i = com.sellevan.ui.adapter.WatchListAdapter.ItemViewHolder.initState;
                dialog.dismiss();
                return;
            }

            case 11: {
                int i = EasyPlexMainPlayer.initState;
                dialog.dismiss();
                return;
            }

            case 12: {
                int i = StreamListAdapter.ItemViewHolder.initState;
                dialog.dismiss();
                return;
            }

            case 13: {
                dialog.dismiss();
                return;
            }

            case 14: {
                dialog.dismiss();
                return;
            }

            case 15: {
                int i = SettingsActivity.initState;
                dialog.dismiss();
                return;
            }

            // ActionClickListener5 passes 16 for the close button of the episode subscribe dialog,
            // so that button only dismisses the dialog and starts no playback.
            case 16: {
                int i = EpisodeAdapter.ItemViewHolder.initState;
                dialog.dismiss();
                return;
            }

            case 17: {
                dialog.dismiss();
                return;
            }

            case 18: {
                dialog.dismiss();
                return;
            }

            case 19: {
                dialog.dismiss();
                return;
            }

            // Codes outside 0 to 19 still close the dialog rather than being ignored.
            default: {
                dialog.dismiss();
                return;
            }

        }
    }
}
