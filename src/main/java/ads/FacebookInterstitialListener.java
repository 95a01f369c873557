package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import model.Movie;

/**
 * Shows the Facebook interstitial as soon as it loads, and starts the movie only after the user
 * dismisses it; an ad that fails says so and starts nothing.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final MovieListAdapter adapter;
    public final InterstitialAd interstitialAd;
    public final Movie movie;

    public FacebookInterstitialListener(MovieListAdapter adapter, InterstitialAd interstitialAd, Movie movie) {
        this.adapter = adapter;
        this.interstitialAd = interstitialAd;
        this.movie = movie;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The movie starts only from here, once the ad is dismissed.
        MovieListAdapter.startPlayback(this.adapter, this.movie);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        android.widget.Toast.makeText(this.adapter.context, com.sellevan.R.string.rewards_ads_not_ready,
                android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // show() is called from the load callback, so the ad appears as soon as it is ready.
        this.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
