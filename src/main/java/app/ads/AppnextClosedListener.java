/*
 * When an Appnext ad closes, starts streaming the media item captured at construction in the
 * episode details activity.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdClosed;
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;

import media.MediaItem2;

public final class AppnextClosedListener implements OnAdClosed {
    public final EpisodeDetailsActivity activity;
    public final MediaItem2 serie;

    public AppnextClosedListener(EpisodeDetailsActivity activity, MediaItem2 serie) {
        this.activity = activity;
        this.serie = serie;
    }

    @Override
    public void onAdClosed() {
        int i = EpisodeDetailsActivity.state;
        // Uses the item fixed in the constructor, not any selection made later.
        this.activity.startStream(this.serie);
    }
}
