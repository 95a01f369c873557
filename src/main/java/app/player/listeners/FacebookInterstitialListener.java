/*
 * Drives the Audience Network interstitial held in the ad field. It is shown as soon as it loads,
 * and the player loads the movie either when the ad is dismissed or when an error occurs.
 */
package app.player.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

/**
 * Shows the player's Audience Network interstitial as soon as it loads, then loads the movie when
 * the user dismisses it.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final EasyPlexMainPlayer player;
    public final InterstitialAd ad;
    public final Movie movie;

    public FacebookInterstitialListener(EasyPlexMainPlayer player, InterstitialAd ad, Movie movie) {
        this.player = player;
        this.ad = ad;
        this.movie = movie;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // This shows the InterstitialAd this listener was built with, not the Ad passed to the
        // callback.
        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // On an error the ad never shows, so the movie loads directly.
        player.loadMedia(movie);
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        player.loadMedia(movie);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
