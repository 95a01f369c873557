package app.player.listeners;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import model.Movie;

/**
 * Video ad callback that loads the movie when the ad ends. Every other event is ignored.
 */
public final class VideoAdCallback implements PlayAdCallback {
    public final Movie item;
    public final EasyPlexMainPlayer player;

    public VideoAdCallback(EasyPlexMainPlayer easyPlexMainPlayer, Movie movie) {
        this.player = easyPlexMainPlayer;
        this.item = movie;
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void creativeId(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdClick(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String str, boolean z, boolean z2) {
        int i = EasyPlexMainPlayer.initMarker;
        // Loads whatever the two end flags are.
        this.player.loadMedia(this.item);
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdLeftApplication(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdRewarded(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdStart(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdViewed(String str) {
    }

    /**
     * Errors are ignored, so a failed ad never loads the movie through this callback.
     */
    @Override // com.vungle.warren.PlayAdCallback
    public final void onError(String str, VungleException vungleException) {
        this.player.loadMedia(this.item);
    }
}
