/*
 * Listens to a Vungle ad shown before playback on the series details screen, and starts playback
 * of the stored target and item when the ad ends. Every other event, errors included, is ignored,
 * so an ad that fails before its end callback starts nothing.
 */
package app.ads;

import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.media.AnimeDetails;
import model.Movie;

public final class VunglePlaybackListener implements PlayAdCallback {
    public final SerieDetailsActivity activity;
    public final AnimeDetails playbackTarget;
    public final Movie ratedItem;

    public VunglePlaybackListener(AnimeDetails playbackTarget, Movie ratedItem, SerieDetailsActivity activity) {
        this.playbackTarget = playbackTarget;
        this.ratedItem = ratedItem;
        this.activity = activity;
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // Playback starts on every end, whether or not the view counted as successful or the call
        // to action was clicked; the one-argument onAdEnd does nothing.
        this.activity.startPlayback(playbackTarget, this.ratedItem);
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void creativeId(String creativeId) {
    }
}
