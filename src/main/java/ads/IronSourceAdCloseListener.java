/*
 * Shows an ironSource interstitial as soon as it is ready, using the placement name from the app
 * settings, and plays the movie once the ad is closed. Load and show failures do nothing, so those
 * paths never reach playMovie.
 */
package ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import model.Movie;

public final class IronSourceAdCloseListener implements LevelPlayInterstitialListener {
    public final PlayerAdController.AdCompletionHandler owner;
    public final Movie item;

    public IronSourceAdCloseListener(PlayerAdController.AdCompletionHandler adCompletionHandler, Movie movie) {
        this.owner = adCompletionHandler;
        this.item = movie;
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        // The movie given at construction is played, not anything taken from adInfo.
        this.owner.playMovie(this.item);
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        // The placement is read from settings each time an ad becomes ready, so a changed setting
        // applies to the next ad.
        IronSource.showInterstitial(this.owner.outer.settingsManager.getSettings().getIronSourceInterstitialPlacement());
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
}
