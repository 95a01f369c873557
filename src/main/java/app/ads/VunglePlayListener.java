/*
 * Starts an episode's stream on the episode screen only when the Vungle ad reports a reward. Every
 * other callback, including the end of the ad and errors, does nothing, so an ad that ends without
 * a reward leaves the episode unplayed.
 */
package app.ads;

import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

/**
 * Plays the episode once the episode screen's Vungle rewarded ad has rewarded the user. Errors
 * play nothing.
 */
public final class VunglePlayListener implements PlayAdCallback {
    public final EpisodeDetailsActivity activity;
    public final MediaItem2 episode;

    public VunglePlayListener(EpisodeDetailsActivity activity, MediaItem2 episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    /**
     * This is the only callback that starts the stream; it passes the episode captured at
     * construction to the activity.
     */
    @Override
    public void onAdRewarded(String placementId) {
        this.activity.startStream(this.episode);
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
