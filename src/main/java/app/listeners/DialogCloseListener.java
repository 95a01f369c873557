/*
 * Dismisses a dialog when a view is clicked, with the integer action picking a branch of the
 * switch. Every branch, the default included, ends by dismissing the same dialog, so the visible
 * result is the same for any action value. Some branches first read a static initState field from
 * a screen or adapter class.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.settings.SettingsActivity;

import app.home.Constants;
import app.lists.ItemsAdapter;
import app.rows.RowAdapter;
import app.sections.SectionListAdapter;
import app.ui.RewardedAdManager;

public final class DialogCloseListener implements View.OnClickListener {
    /**
     * Only routes the switch: codes 0 to 20 have their own cases, and anything else falls to
     * default, which still dismisses.
     */
    public final int action;
    /**
     * The dialog this listener closes; it is fixed at construction, so one listener serves one
     * dialog.
     */
    public final Dialog dialog;

    /**
     * Takes the dialog first and the action second, the reverse of the field order, so callers
     * must pass (dialog, code).
     */
    public DialogCloseListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after dismiss(), so none falls through.
        switch (this.action) {
            case 0: {
                int i = AnimeDetailsActivity.initState;
                dialog.dismiss();
                return;
            }

            case 1: {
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

                int i = RewardedAdManager.RewardAdListener.initState;
                dialog.dismiss();
                return;
            }

            case 7: {
                dialog.dismiss();
                return;
            }

            case 8: {
                dialog.dismiss();
                return;
            }

            case 9: {
                int i = MovieDetailsActivity.initState;
                dialog.dismiss();
                return;
            }

            case 10: {
                int i = ItemsAdapter.ItemViewHolder.initState;
                dialog.dismiss();
                return;
            }

            case 11: {
                int i = com.sellevan.ui.adapter.RecentlyWatchedAdapter.ItemViewHolder.initState;
                dialog.dismiss();
                return;
            }


            case 12: {
                int i = com.sellevan.ui.adapter.ExploreSearchAdapter.ItemViewHolder.initState;
                dialog.dismiss();
                return;
            }

            case 13: {
                int i = SectionListAdapter.ItemViewHolder.initState;
                dialog.dismiss();
                return;
            }

            case 14: {
                int i = RowAdapter.ItemViewHolder.initState;
                dialog.dismiss();
                return;
            }

            case 15: {
                dialog.dismiss();
                return;
            }

            case 16: {
                int i = SettingsActivity.initState;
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

            case 20: {
                dialog.dismiss();
                return;
            }

            // Unlisted codes, negative ones included, also just dismiss the dialog.
            default: {
                dialog.dismiss();
                return;
            }

        }
    }
}
