/*
 * Drives an ironSource LevelPlay interstitial in front of a movie. Only onAdReady shows the ad, at
 * the placement named in the player's current settings, so the ad appears only after this listener
 * has been registered and a load has succeeded. Closing the ad, failing to load it and failing to
 * show it all lead to loadMedia for the captured movie. On the two failure paths the global
 * interstitial listener is cleared before the movie loads.
 */
package app.player.listeners;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

public final class InterstitialAdListener2 implements LevelPlayInterstitialListener {
    public final Movie item;
    public final EasyPlexMainPlayer player;

    public InterstitialAdListener2(EasyPlexMainPlayer player, Movie movie) {
        this.player = player;
        this.item = movie;
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
    public final void onAdClosed(AdInfo adInfo) {
        // Closing does not clear the global listener, unlike the two failure paths, so it stays
        // registered after the movie starts.
        this.player.loadMedia(this.item);
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
        // The listener is global: dropped first, so a later load elsewhere does not replay this movie.
        IronSource.setLevelPlayInterstitialListener(null);
        this.player.loadMedia(this.item);
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
    public final void onAdReady(AdInfo adInfo) {
        // The placement name is read from the settings when the ad becomes ready, not when the
        // listener is built.
        IronSource.showInterstitial(this.player.settingsManager.getSettings().getIronSourcePlacement());
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        // Same order as onAdLoadFailed: the global listener is cleared first, then the movie
        // loads.
        IronSource.setLevelPlayInterstitialListener(null);
        this.player.loadMedia(this.item);
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }
}
