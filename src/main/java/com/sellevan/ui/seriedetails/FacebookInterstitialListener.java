/*
 * Drives one Audience Network interstitial for the episode screen. The listener is given the same
 * InterstitialAd it listens to and shows that ad as soon as it reports loaded. On dismissal it
 * calls the activity's startStream for the captured episode. Errors leave the episode unplayed.
 */
package com.sellevan.ui.seriedetails;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

/**
 * Shows the episode screen's Audience Network interstitial once it loads, and plays the episode
 * when it is dismissed. An error plays nothing.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final EpisodeDetailsActivity activity;
    public final InterstitialAd interstitialAd;
    public final MediaItem2 episode;

    public FacebookInterstitialListener(EpisodeDetailsActivity activity, InterstitialAd ad, MediaItem2 episode) {
        this.activity = activity;
        this.interstitialAd = ad;
        this.episode = episode;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        this.activity.startStream(this.episode);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Showing from the load callback uses the ad instance held in this listener; the
        // callback's Ad parameter is not used.
        this.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
