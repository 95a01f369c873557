package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import app.media.AnimeDetails;
import model.Movie;

/**
 * Shows the interstitial as soon as it loads, then plays the stored episode when the user
 * dismisses it; an ad that fails says so and plays nothing. Other events do nothing.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {

    public final SerieDetailsActivity activity;
    public final InterstitialAd interstitialAd;
    public final AnimeDetails episodeItem;
    public final Movie serieItem;

    public FacebookInterstitialListener(SerieDetailsActivity activity, InterstitialAd ad, AnimeDetails episodeItem, Movie serieItem) {
        this.activity = activity;
        this.interstitialAd = ad;
        this.episodeItem = episodeItem;
        this.serieItem = serieItem;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        this.activity.playEpisode(this.episodeItem, this.serieItem);

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        android.widget.Toast.makeText(this.activity, com.sellevan.R.string.rewards_ads_not_ready,
                android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // This listener must be attached to the same interstitialAd it holds, or a different ad
        // gets shown.
        this.interstitialAd.show();

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
