/*
 * Plays a movie when an AppLovin MAX interstitial is hidden, then starts loading the next ad into
 * the controller's shared interstitial. The other events, load and display failures included, do
 * nothing.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import model.Movie;

public final class AppLovinAdListener2 implements MaxAdListener {
    public final PlayerAdController.AdCompletionHandler owner;
    public final Movie item;

    public AppLovinAdListener2(PlayerAdController.AdCompletionHandler adCompletionHandler, Movie movie) {
        this.owner = adCompletionHandler;
        this.item = movie;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String adLoadFailed, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        this.owner.playMovie(this.item);
        // The reload comes after playMovie, so the shared ad object is loading again for the next
        // movie.
        this.owner.outer.maxInterstitialAd.loadAd();
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }
}
