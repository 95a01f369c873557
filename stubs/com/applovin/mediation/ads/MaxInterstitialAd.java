// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxInterstitialAd (not served by the
// registries here). Callbacks come on the main looper to the listener set at that time: a load with
// an empty ad unit id or the id "fail" reports no fill, any other loads; a show of a loaded ad
// reports displayed then hidden, a show with no loaded ad reports a display failure.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {

    private final String adUnitId;
    private final MaxAd ad;
    private final Handler main = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.ad = () -> adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty() || adUnitId.equals("fail")) {
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, MaxError.of(MaxError.NO_FILL, "No Fill"));
                }
                return;
            }
            ready = true;
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        boolean wasReady = ready;
        ready = false;
        main.post(() -> {
            if (listener == null) {
                return;
            }
            if (!wasReady) {
                listener.onAdDisplayFailed(ad, MaxError.of(MaxError.FULLSCREEN_AD_NOT_READY, "Ad not ready"));
                return;
            }
            MaxAdListener current = listener;
            current.onAdDisplayed(ad);
            current.onAdHidden(ad);
        });
    }
}
