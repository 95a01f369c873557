package app.player.listeners;

import com.appnext.core.callbacks.OnAdLoaded;

import timber.log.Timber;

/**
 * The player's Appnext interstitial reports it was loaded (mode 0 is the player); the movie plays
 * once the ad closes, so this only logs.
 */
public final class AppnextLoadedCallback implements OnAdLoaded {
    public final int mode;

    public AppnextLoadedCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void adLoaded(String placement, com.appnext.core.AppnextAdCreativeType creativeType) {
        Timber.d("Appnext interstitial loaded (mode %d)", mode);
    }
}
