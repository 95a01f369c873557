/*
 * Follows an AppLovin MAX interstitial shown before a movie. When the ad is hidden or fails to
 * display, the player loads the captured movie, so the user reaches the content either way. The
 * other callbacks have empty bodies.
 */
package app.player.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

public final class InterstitialAdHiddenListener implements MaxAdListener {
    public final Movie item;
    public final EasyPlexMainPlayer player;

    public InterstitialAdHiddenListener(EasyPlexMainPlayer player, Movie movie) {
        this.player = player;
        this.item = movie;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // A display failure goes straight to the movie; unlike onAdHidden, no new ad is requested.
        this.player.loadMedia(this.item);
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdHidden(MaxAd maxAd) {
        this.player.loadMedia(this.item);
        // The player's interstitial is loaded again after the movie starts, so a later show can
        // have an ad ready.
        this.player.maxInterstitialAd.loadAd();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoaded(MaxAd maxAd) {
    }
}
