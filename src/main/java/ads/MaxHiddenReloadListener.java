/*
 * AppLovin MAX interstitial listener tied to a details holder. Both the hide and display-failure
 * events run one path: it plays the stored movie through the holder's details host and then
 * reloads that host's interstitial, so a fresh ad is ready for the next play.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import model.Movie;

/**
 * Plays the movie when the interstitial is dismissed or fails to display; every other ad event is ignored.
 */
public final class MaxHiddenReloadListener implements MaxAdListener {
    public final Movie movie;
    public final DetailsHost2.ActivityTagHolderTwo owner;

    public MaxHiddenReloadListener(DetailsHost2.ActivityTagHolderTwo activityTagHolderTwo, Movie movie) {
        this.owner = activityTagHolderTwo;
        this.movie = movie;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // Routing a display failure through onAdHidden keeps the movie playable when the ad cannot
        // show, and still triggers the reload.
        onAdHidden(maxAd);
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        this.owner.detailsHost.playMovie(this.movie);
        this.owner.detailsHost.interstitialAd.loadAd();
    }
}
