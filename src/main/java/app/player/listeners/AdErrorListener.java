package app.player.listeners;

import com.appnext.core.callbacks.OnAdError;

import timber.log.Timber;

/**
 * Error callback of the player's Appnext interstitial: the error is logged and nothing plays.
 */
public final class AdErrorListener implements OnAdError {

    @Override
    public final void adError(String error) {
        Timber.d("Appnext interstitial error: %s", error);
    }
}
