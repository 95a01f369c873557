package app.player.listeners;

import com.appnext.core.callbacks.OnAdError;

import timber.log.Timber;

/**
 * Error callback of the player's Appnext interstitial (mode 0 is the player): the error is logged
 * and nothing plays.
 */
public final class AppnextErrorCallback implements OnAdError {
    public final int mode;

    public AppnextErrorCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void adError(String error) {
        Timber.d("Appnext interstitial error: %s", error);
    }
}
