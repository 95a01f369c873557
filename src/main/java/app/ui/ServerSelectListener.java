/*
 * Handles a tap in a server dialog that plays or downloads an episode of a details item. Mode 0
 * calls ViewUtils.playEpisode and every other mode calls ViewUtils.downloadEpisode. Both pass the
 * id of the episode at position in the first season of the first season group, that season and the
 * details screen's app context. The rewarded-ad constructor turns its listener into details
 * callbacks and delegates, and each branch hides the dialog after the call.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.media.AdSource;
import app.media.Episode;
import model.Movie;
import content.SeasonGroup;
import app.util.ViewUtils;

public final class ServerSelectListener implements View.OnClickListener {
    /**
     * 0 plays and any other value downloads; ServerClickListener uses 0 for downloading instead.
     */
    public final int mode;
    public final DetailsFragment.ItemCallbacks owner;
    public final Movie item;
    public final int position;
    public final Dialog dialog;

    /** The same dialog row, opened from a rewarded-ad list: its screen seen as a details row. */
    public ServerSelectListener(RewardedAdManager.RewardAdListener listener, Movie movie, int i, Dialog dialog, int i2) {
        this(listener.asItemCallbacks(), movie, i, dialog, i2);
    }

    public ServerSelectListener(DetailsFragment.ItemCallbacks itemCallbacks, Movie movie, int i, Dialog dialog, int i2) {
        this.mode = i2;
        this.owner = itemCallbacks;
        this.item = movie;
        this.position = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DetailsFragment.ItemCallbacks itemCallbacks = this.owner;
                DetailsFragment detailsFragment = itemCallbacks.outer;
                // The same path is walked once for the episode id and once for the season, so an
                // empty group, season or episode list throws IndexOutOfBoundsException before
                // anything starts.
                ViewUtils.playEpisode(detailsFragment.context, ((Episode) ((AdSource) ((SeasonGroup) this.item.getSeasonGroups().get(0)).getSeasons().get(0)).getEpisodes().get(this.position)).getId(), (AdSource) ((SeasonGroup) this.item.getSeasonGroups().get(0)).getSeasons().get(0), detailsFragment.appContext);
                this.dialog.hide();
                return;
            default:
                DetailsFragment.ItemCallbacks itemCallbacks2 = this.owner;
                DetailsFragment detailsFragment2 = itemCallbacks2.outer;
                // Same lookup as the play branch; only the ViewUtils call differs.
                ViewUtils.downloadEpisode(detailsFragment2.context, ((Episode) ((AdSource) ((SeasonGroup) this.item.getSeasonGroups().get(0)).getSeasons().get(0)).getEpisodes().get(this.position)).getId(), (AdSource) ((SeasonGroup) this.item.getSeasonGroups().get(0)).getSeasons().get(0), detailsFragment2.appContext);
                this.dialog.hide();
                return;
        }
    }
}
