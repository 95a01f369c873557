/*
 * Waits on the player's AppLovin interstitial. When the ad is hidden or fails to display, it
 * starts the source at index, using playAlternateSource for kind "1" and playSource otherwise.
 * Only after hiding does it also request the next interstitial. A load failure starts nothing.
 */
package app.player.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import app.responses.CommentsResponse;
import controller.PlaybackStatusView;

/**
 * Starts the source at index once the player's AppLovin interstitial is hidden, then loads the
 * next interstitial. The playback kind picks which player method is used.
 */
public final class AppLovinAdListener implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse source;
    public final int index;

    public AppLovinAdListener(EasyPlexMainPlayer player, CommentsResponse source, int index) {
        this.player = player;
        this.source = source;
        this.index = index;
    }

    /**
     * Loaded, displayed and clicked events need no action, since playback waits for the ad to
     * leave the screen.
     */
    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        if (((PlaybackStatusView) this.player.getPlaybackView()).getKind().equals("1")) {
            this.player.playAlternateSource(this.source, this.index);
        } else {
            this.player.playSource(this.source, this.index);
        }
        // The reload comes after playback starts, so the player's shared interstitial is ready for
        // the next source; a display failure does not reload.
        this.player.appLovinInterstitialAd.loadAd();
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    // Load and display failures start nothing.
    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // The ad could not be shown, so the source starts at once with the same kind choice as
        // after hiding.
        if (((PlaybackStatusView) this.player.getPlaybackView()).getKind().equals("1")) {
            this.player.playAlternateSource(this.source, this.index);
        } else {
            this.player.playSource(this.source, this.index);
        }
    }
}
