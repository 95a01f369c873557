// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxRewardedAd (not served by the registries
// here): one instance per ad unit id. Callbacks come on the main looper to the listener set at that
// time: a load with an empty ad unit id or the id "fail" reports no fill, any other loads; a show of
// a loaded ad reports displayed, video started, video completed, the reward, then hidden; a show
// with no loaded ad reports a display failure.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {

    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final String adUnitId;
    private final MaxAd ad;
    private final Handler main = new Handler(Looper.getMainLooper());
    private MaxRewardedAdListener listener;
    private boolean ready;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
        this.ad = () -> adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd instance = INSTANCES.get(adUnitId);
        if (instance == null) {
            instance = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, instance);
        }
        return instance;
    }

    public void setListener(MaxRewardedAdListener listener) {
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
            MaxRewardedAdListener current = listener;
            current.onAdDisplayed(ad);
            current.onRewardedVideoStarted(ad);
            current.onRewardedVideoCompleted(ad);
            current.onUserRewarded(ad, MaxReward.DEFAULT);
            current.onAdHidden(ad);
        });
    }
}
