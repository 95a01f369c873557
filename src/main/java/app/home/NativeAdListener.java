/*
 * AppLovin MAX native ad listener that shows each loaded ad in the home fragment's container and
 * keeps only the newest ad alive. Clicks and load failures are ignored.
 */
package app.home;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdListener extends MaxNativeAdListener {

    public final HomeFragment fragment;

    public NativeAdListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
        MaxAd previousAd = this.fragment.nativeAd;
        // The ad shown before is destroyed through the fragment's loader before the new one
        // replaces it, so at most one loaded ad is held.
        if (previousAd != null) {
            this.fragment.nativeAdLoader.destroy(previousAd);
        }
        this.fragment.nativeAd = ad;
        // Old ad views are removed first, so the container ends up holding only the new view.
        this.fragment.binding.nativeAdContainer.removeAllViews();
        this.fragment.binding.nativeAdContainer.addView(adView);
    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }
}
