package app.player.listeners;

import com.appnext.core.callbacks.OnAdClicked;

import timber.log.Timber;

/**
 * The player's Appnext interstitial reports it was clicked (mode 0 is the player); the movie plays
 * once the ad closes, so this only logs.
 */
public final class AppnextClickedCallback implements OnAdClicked {
    public final int mode;

    public AppnextClickedCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void adClicked() {
        Timber.d("Appnext interstitial clicked (mode %d)", mode);
    }
}
