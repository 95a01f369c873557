/*
 * Facebook Audience Network interstitial listener for the movie list. It shows the ad as soon as
 * it loads and starts the movie once the ad is dismissed. Loads and dismissals act on the stored
 * InterstitialAd and movie, not on the Ad argument, and clicks, impressions and display events are
 * ignored.
 */
package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import model.Movie;

public final class FacebookInterstitialListener2 implements InterstitialAdListener {
    /**
     * The interstitial this listener was registered for, kept so onAdLoaded can show it.
     */
    public final InterstitialAd ad;
    public final Movie item;
    public final MovieListAdapter owner;

    public FacebookInterstitialListener2(MovieListAdapter movieAdapter, InterstitialAd interstitialAd, Movie movie) {
        this.owner = movieAdapter;
        this.ad = interstitialAd;
        this.item = movie;
    }

    /**
     * When the ad fails, the movie stays locked and the user is told the ad is not ready.
     */
    @Override // com.facebook.ads.InterstitialAdListener, com.facebook.ads.AdListener
    public final void onError(Ad ad, AdError adError) {
        // The toast uses the adapter's context and a short duration, and no new load is requested
        // here.
        android.widget.Toast.makeText(this.owner.context, com.sellevan.R.string.rewards_ads_not_ready,
                android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override // com.facebook.ads.InterstitialAdListener, com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override // com.facebook.ads.InterstitialAdListener, com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {
    }

    @Override // com.facebook.ads.InterstitialAdListener, com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad ad) {
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDismissed(Ad ad) {
        // Playback runs only after dismissal, so an ad that loads but is never dismissed never
        // starts the movie.
        MovieListAdapter.startPlayback(this.owner, this.item);
    }
}
