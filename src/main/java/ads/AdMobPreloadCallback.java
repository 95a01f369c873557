/*
 * Load callback for an AdMob interstitial requested from a movie list. A loaded ad is shown at
 * once over the adapter's context, which must be an EasyPlexMainPlayer. An AdMobFullScreenCallback
 * holding this object then starts the movie when the ad is dismissed.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

public final class AdMobPreloadCallback extends InterstitialAdLoadCallback {
    public final MovieListAdapter adapter;
    public final Movie movie;

    public AdMobPreloadCallback(MovieListAdapter movieListAdapter, Movie movie) {
        this.adapter = movieListAdapter;
        this.movie = movie;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        MovieListAdapter movieListAdapter = this.adapter;
        movieListAdapter.getClass();
        interstitialAd.show((EasyPlexMainPlayer) movieListAdapter.context);
        // The content callback is attached after show() and reads the adapter and movie back
        // through this owner; a failed load starts nothing.
        interstitialAd.setFullScreenContentCallback(new AdMobFullScreenCallback(this));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.adapter.getClass();
    }
}
