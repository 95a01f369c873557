/*
 * Handles a tap in a server dialog for a details item. Mode 0 downloads the episode at position
 * from the first season of the first season group through ViewUtils.downloadEpisode. Any other
 * mode has the details callbacks load an episode using the first video's link. Both hide the
 * dialog, and the rewarded-ad constructor converts its listener to details callbacks and delegates
 * to the other constructor.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.media.AdSource;
import app.media.Episode;
import model.Movie;
import content.SeasonGroup;
import app.util.ViewUtils;
import episodes.EpisodeItem;

public final class ServerClickListener implements View.OnClickListener {
    public final int mode;
    public final DetailsFragment.ItemCallbacks owner;
    public final Movie item;
    public final int position;
    public final Dialog dialog;

    /** The same dialog row, opened from a rewarded-ad list: its screen seen as a details row. */
    public ServerClickListener(RewardedAdManager.RewardAdListener listener, Movie movie, int i, Dialog dialog, int i2) {
        // Delegating keeps field setup in one constructor.
        this(listener.asItemCallbacks(), movie, i, dialog, i2);
    }

    public ServerClickListener(DetailsFragment.ItemCallbacks itemCallbacks, Movie movie, int i, Dialog dialog, int i2) {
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
                // Only the first group's first season is consulted, so position has to index that
                // season's episodes. The season itself, cast to AdSource, travels with the episode
                // id.
                ViewUtils.downloadEpisode(detailsFragment.context, ((Episode) ((AdSource) ((SeasonGroup) this.item.getSeasonGroups().get(0)).getSeasons().get(0)).getEpisodes().get(this.position)).getId(), (AdSource) ((SeasonGroup) this.item.getSeasonGroups().get(0)).getSeasons().get(0), detailsFragment.appContext);
                this.dialog.hide();
                return;
            default:
                DetailsFragment.ItemCallbacks itemCallbacks2 = this.owner;
                // The link always comes from videos entry 0; position is passed through as
                // loadEpisode's first argument.
                itemCallbacks2.loadEpisode(this.position, this.item, ((EpisodeItem) this.item.getVideos().get(0)).getLink());
                this.dialog.hide();
                return;
        }
    }
}
