package app.player.listeners;

import com.appnext.core.callbacks.OnAdOpened;

import timber.log.Timber;

/**
 * The player's Appnext interstitial reports it was opened (mode 0 is the player); the movie plays
 * once the ad closes, so this only logs.
 */
public final class AppnextOpenedCallback implements OnAdOpened {
    public final int mode;

    public AppnextOpenedCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void adOpened() {
        Timber.d("Appnext interstitial opened (mode %d)", mode);
    }
}
