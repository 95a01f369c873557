/*
 * Vungle play-ad callback that starts the captured movie when the ad ends or fails; every other
 * event is ignored. The player's loadMedia is its only action, reached from two callbacks.
 */
package app.player.listeners;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import model.Movie;

public final class VideoAdCallback implements PlayAdCallback {
    public final Movie item;
    public final EasyPlexMainPlayer player;

    public VideoAdCallback(EasyPlexMainPlayer player, Movie movie) {
        this.player = player;
        this.item = movie;
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void creativeId(String creativeId) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdClick(String placementId) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String placementId) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // The movie loads whatever completed and isCTAClicked say, so a skipped ad or a clicked
        // call-to-action still leads to playback.
        this.player.loadMedia(this.item);
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdLeftApplication(String placementId) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdRewarded(String placementId) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdStart(String placementId) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdViewed(String placementId) {
    }

    /**
     * A failed ad loads the movie at once, as an interstitial that does not show.
     */
    @Override // com.vungle.warren.PlayAdCallback
    public final void onError(String placementId, VungleException exception) {
        this.player.loadMedia(this.item);
    }
}
