/*
 * IronSource LevelPlay interstitial listener for one movie in the movie list. On ready, it shows
 * the ad with the placement read from the adapter's settings. On close, it calls
 * MovieListAdapter.startPlayback for the stored movie. Failures and all other events are empty, so
 * a failed load or show never reaches playback.
 */
package ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import model.Movie;

public final class IronSourceInterstitialListener2 implements LevelPlayInterstitialListener {
    public final Movie movie;
    public final MovieListAdapter parent;

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial(this.parent.settings.getSettings().getIronsourceInterstitialPlacement());
    }

    public IronSourceInterstitialListener2(MovieListAdapter movieListAdapter, Movie movie) {
        this.parent = movieListAdapter;
        this.movie = movie;
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        // startPlayback clears the adapter's adsInitialized flag, so the next bound row loads a
        // fresh interstitial for the following movie.
        MovieListAdapter.startPlayback(this.parent, this.movie);
    }
}
