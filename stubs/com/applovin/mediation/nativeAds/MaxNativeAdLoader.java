// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdLoader (not served by the
// registries here). Callbacks come on the main looper: a load with an empty ad unit id or the id
// "fail" reports no fill, any other reports a loaded ad in an empty ad view (no content is fetched).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {

    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty() || adUnitId.equals("fail")) {
                listener.onNativeAdLoadFailed(adUnitId, MaxError.of(MaxError.NO_FILL, "No Fill"));
            } else {
                MaxAd ad = () -> adUnitId;
                listener.onNativeAdLoaded(new MaxNativeAdView(context), ad);
            }
        });
    }

    public void destroy(MaxAd ad) {
    }

    /** Releases the loader: a load still pending reports nothing. */
    public void destroy() {
        listener = null;
    }
}
