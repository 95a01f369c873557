/*
 * Reacts to native ad events for the anime details screen. Each successful load destroys the ad
 * the activity currently holds, stores the new ad and puts its view into the container. Clicks and
 * load failures are ignored.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.sellevan.ui.animes.AnimeDetailsActivity;

public final class AnimeNativeAdListener extends MaxNativeAdListener {
    public final AnimeDetailsActivity activity;

    public AnimeNativeAdListener(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        // Release the previously shown native ad before replacing it
        MaxAd previousAd = this.activity.nativeAd;
        if (previousAd != null) {
            this.activity.nativeAdLoader.destroy(previousAd);
        }
        // Keeping the new ad on the activity lets the next load destroy it.
        this.activity.nativeAd = maxAd;
        // The container is emptied first so that only the newest ad view is shown.
        this.activity.binding.nativeAdContainer.removeAllViews();
        this.activity.binding.nativeAdContainer.addView(maxNativeAdView);
    }
}
