/*
 * ironSource LevelPlay interstitial listener for a movie on a details screen. A ready ad is shown
 * at once with the interstitial placement from the host's settings, and the movie starts through
 * the host only when the ad closes. Load and show failures do nothing, so in those cases playback
 * is not started here.
 */
package ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import model.Movie;

public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
    public final DetailsHost2 host;
    public final Movie movie;

    public IronSourceInterstitialListener(DetailsHost2 host, Movie movie) {
        this.host = host;
        this.movie = movie;
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial(this.host.settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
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

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        this.host.startPlayback(this.movie);
    }
}
