package app.player.listeners;

import com.appodeal.ads.InterstitialCallbacks;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import app.responses.CommentsResponse;
import controller.PlaybackStatusView;

/**
 * Starts the source at index once the player's Appodeal interstitial is closed.
 */
public final class AppodealInterstitialListener implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse source;
    public final int index;

    public AppodealInterstitialListener(EasyPlexMainPlayer player, CommentsResponse source, int index) {
        this.player = player;
        this.source = source;
        this.index = index;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        if (((PlaybackStatusView) this.player.getPlaybackView()).getKind().equals("1")) {
            this.player.playAlternateSource(this.source, this.index);
        } else {
            this.player.playSource(this.source, this.index);
        }
    }

    @Override
    public void onInterstitialExpired() {
    }
}
