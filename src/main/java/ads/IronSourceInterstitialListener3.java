/*
 * Shows an ironSource interstitial for a movie-list row as soon as it is ready, with the placement
 * from the adapter's settings. When the ad closes, playback starts through
 * MovieListAdapter.startPlayback. Load and show failures do nothing, so those paths never start
 * the movie.
 */
package ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import model.Movie;

public final class IronSourceInterstitialListener3 implements LevelPlayInterstitialListener {
    public final MovieListAdapter.MovieViewHolder owner;
    public final Movie item;

    public IronSourceInterstitialListener3(MovieListAdapter.MovieViewHolder rewardedAdHandler, Movie movie) {
        this.owner = rewardedAdHandler;
        this.item = movie;
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        // The placement comes from the row's adapter settings, read at the moment the ad is ready.
        IronSource.showInterstitial(this.owner.outer.settings.getSettings().getIronSourceInterstitialPlacement());
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        // startPlayback is static, so the row's adapter is passed in explicitly along with the
        // movie captured at construction.
        MovieListAdapter.startPlayback(this.owner.outer, this.item);
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }
}
