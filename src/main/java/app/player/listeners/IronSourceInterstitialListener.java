/*
 * Shows the player's IronSource interstitial as soon as it reports ready, using the placement from
 * the player's settings. When it closes, the source at index starts, through playAlternateSource
 * for kind "1" or playSource for any other kind. Load and show failures, and the remaining
 * callbacks, start nothing.
 */
package app.player.listeners;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import app.responses.CommentsResponse;
import controller.PlaybackStatusView;

/**
 * Shows the player's IronSource interstitial once it is ready, and starts the source at index
 * when it closes.
 */
public final class IronSourceInterstitialListener implements InterstitialListener {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse source;
    public final int index;

    public IronSourceInterstitialListener(EasyPlexMainPlayer player, CommentsResponse source, int index) {
        this.player = player;
        this.source = source;
        this.index = index;
    }

    @Override
    public final void onInterstitialAdReady() {
        // The placement is read from settings each time an ad becomes ready, not stored in the
        // listener.
        IronSource.showInterstitial(this.player.settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    // A failed load or show starts nothing.
    @Override
    public final void onInterstitialAdLoadFailed(IronSourceError error) {
    }

    @Override
    public final void onInterstitialAdOpened() {
    }

    @Override
    public final void onInterstitialAdClosed() {
        // The kind is read at close time, so it reflects the playback view as it stands after the
        // ad.
        if (((PlaybackStatusView) this.player.getPlaybackView()).getKind().equals("1")) {
            this.player.playAlternateSource(this.source, this.index);
        } else {
            this.player.playSource(this.source, this.index);
        }
    }

    @Override
    public final void onInterstitialAdShowSucceeded() {
    }

    @Override
    public final void onInterstitialAdShowFailed(IronSourceError error) {
    }

    @Override
    public final void onInterstitialAdClicked() {
    }
}
