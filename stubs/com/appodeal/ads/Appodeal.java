// Stand-in for Appodeal's com.appodeal.ads.Appodeal (not served by the registries here). Callbacks
// come on the main looper to the callbacks set at that time. initialize with an empty app key or the
// key "fail" reports an initialization error and a failed load for each ad type asked for; otherwise
// it reports success and one loaded ad of each type asked for (no automatic re-caching of
// interstitials: the next comes with the next initialize; a rewarded video caches the next once
// closed, as the SDK does). show of a loaded type reports shown, then (rewarded video) the
// finished video, then closed, and returns true; show of a type with nothing loaded reports a show
// failure and returns false. destroy drops the loaded ads of the types given.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.Collections;

public final class Appodeal {

    public static final int INTERSTITIAL = 3;
    public static final int REWARDED_VIDEO = 128;


    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static int loaded;

    private Appodeal() {
    }

    public static void initialize(Context context, String appKey, int adTypes) {
        initialize(context, appKey, adTypes, null);
    }

    public static void initialize(Context context, String appKey, int adTypes, ApdInitializationCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean failed = appKey == null || appKey.isEmpty() || appKey.equals("fail");
            if (callback != null) {
                callback.onInitializationFinished(failed ? Collections.singletonList(new Exception("Invalid app key")) : null);
            }
            if (!failed) {
                loaded |= adTypes;
            }
            if ((adTypes & INTERSTITIAL) == INTERSTITIAL && interstitialCallbacks != null) {
                if (failed) {
                    interstitialCallbacks.onInterstitialFailedToLoad();
                } else {
                    interstitialCallbacks.onInterstitialLoaded(false);
                }
            }
            if ((adTypes & REWARDED_VIDEO) == REWARDED_VIDEO && rewardedVideoCallbacks != null) {
                if (failed) {
                    rewardedVideoCallbacks.onRewardedVideoFailedToLoad();
                } else {
                    rewardedVideoCallbacks.onRewardedVideoLoaded(false);
                }
            }
        });
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static boolean show(Activity activity, int adType) {
        boolean ready = (loaded & adType) == adType;
        if (ready) {
            loaded &= ~adType;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adType == REWARDED_VIDEO) {
                RewardedVideoCallbacks callbacks = rewardedVideoCallbacks;
                if (callbacks == null) {
                    return;
                }
                if (!ready) {
                    callbacks.onRewardedVideoShowFailed();
                    return;
                }
                callbacks.onRewardedVideoShown();
                callbacks.onRewardedVideoFinished(0, "");
                callbacks.onRewardedVideoClosed(true);
                loaded |= REWARDED_VIDEO;
                callbacks.onRewardedVideoLoaded(false);
            } else {
                InterstitialCallbacks callbacks = interstitialCallbacks;
                if (callbacks == null) {
                    return;
                }
                if (!ready) {
                    callbacks.onInterstitialShowFailed();
                    return;
                }
                callbacks.onInterstitialShown();
                callbacks.onInterstitialClosed();
            }
        });
        return ready;
    }

    public static void destroy(int adTypes) {
        loaded &= ~adTypes;
    }
}
