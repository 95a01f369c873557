// Stand-in for IronSource's com.ironsource.mediationsdk.IronSource (not served by the registries
// here). Callbacks come on the main looper to the listeners set at that time. init with an empty app
// key or the key "fail" initializes nothing; otherwise it initializes the ad units named (all when
// none is named) and, for rewarded video, makes a video available. An interstitial load on an
// uninitialized unit fails; a loaded interstitial shows as opened, show succeeded, closed; a show
// with nothing loaded (or a rewarded video shown when none is available) reports a show failure. A
// rewarded video shows as opened, started, ended, rewarded, closed, then is no longer available
// until the next one loads, which it then does by itself (as loadRewardedVideo), as the SDK does.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.EnumSet;
import java.util.Set;

public final class IronSource {

    private static final Set<AD_UNIT> INITIALIZED = EnumSet.noneOf(AD_UNIT.class);

    private static LevelPlayInterstitialListener levelPlayInterstitialListener;
    private static InterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener levelPlayRewardedVideoListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;
    private static boolean rewardedVideoAvailable;

    private IronSource() {
    }

    public enum AD_UNIT {
        INTERSTITIAL,
        REWARDED_VIDEO
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        // Treating the key "fail" as a failed init is this stub's own rule, not the SDK's.
        if (appKey == null || appKey.isEmpty() || appKey.equals("fail")) {
            return;
        }
        if (adUnits == null || adUnits.length == 0) {
            adUnits = AD_UNIT.values();
        }
        for (AD_UNIT unit : adUnits) {
            INITIALIZED.add(unit);
            if (unit == AD_UNIT.REWARDED_VIDEO) {
                loadRewardedVideo();
            }
        }
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        levelPlayInterstitialListener = listener;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        levelPlayRewardedVideoListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadInterstitial() {
        // In this stub the ad is ready on the next main-looper turn with nothing fetched, while
        // the SDK loads it over the network and can fail for lack of an ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            AdInfo adInfo = new AdInfo();
            if (!INITIALIZED.contains(AD_UNIT.INTERSTITIAL)) {
                IronSourceError error = new IronSourceError(IronSourceError.ERROR_CODE_INIT_FAILED, "Interstitial was not initialized");
                if (levelPlayInterstitialListener != null) {
                    levelPlayInterstitialListener.onAdLoadFailed(error);
                }
                if (interstitialListener != null) {
                    interstitialListener.onInterstitialAdLoadFailed(error);
                }
                return;
            }
            interstitialReady = true;
            if (levelPlayInterstitialListener != null) {
                levelPlayInterstitialListener.onAdReady(adInfo);
            }
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdReady();
            }
        });
    }

    /**
     * This stub ignores placementName, while the SDK shows the ad under that placement's settings.
     */
    public static void showInterstitial(String placementName) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdInfo adInfo = new AdInfo();
            LevelPlayInterstitialListener levelPlay = levelPlayInterstitialListener;
            InterstitialListener plain = interstitialListener;
            if (!interstitialReady) {
                IronSourceError error = new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show");
                if (levelPlay != null) {
                    levelPlay.onAdShowFailed(error, adInfo);
                }
                if (plain != null) {
                    plain.onInterstitialAdShowFailed(error);
                }
                return;
            }
            interstitialReady = false;
            // This stub fires all three callbacks in one main-looper turn with no ad on screen,
            // while the SDK spreads them over the ad's display.
            if (levelPlay != null) {
                levelPlay.onAdOpened(adInfo);
                levelPlay.onAdShowSucceeded(adInfo);
                levelPlay.onAdClosed(adInfo);
            }
            if (plain != null) {
                plain.onInterstitialAdOpened();
                plain.onInterstitialAdShowSucceeded();
                plain.onInterstitialAdClosed();
            }
        });
    }

    public static void loadRewardedVideo() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!INITIALIZED.contains(AD_UNIT.REWARDED_VIDEO) || rewardedVideoAvailable) {
                return;
            }
            rewardedVideoAvailable = true;
            if (levelPlayRewardedVideoListener != null) {
                levelPlayRewardedVideoListener.onAdAvailable(new AdInfo());
            }
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onRewardedVideoAvailabilityChanged(true);
            }
        });
    }

    public static void showRewardedVideo(String placementName) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdInfo adInfo = new AdInfo();
            // This stub's Placement is empty, while the SDK's carries the placement's reward name
            // and amount.
            Placement placement = new Placement();
            LevelPlayRewardedVideoListener levelPlay = levelPlayRewardedVideoListener;
            RewardedVideoListener plain = rewardedVideoListener;
            if (!rewardedVideoAvailable) {
                IronSourceError error = new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show");
                if (levelPlay != null) {
                    levelPlay.onAdShowFailed(error, adInfo);
                }
                if (plain != null) {
                    plain.onRewardedVideoAdShowFailed(error);
                }
                return;
            }
            rewardedVideoAvailable = false;
            if (levelPlay != null) {
                levelPlay.onAdOpened(adInfo);
                levelPlay.onAdRewarded(placement, adInfo);
                levelPlay.onAdClosed(adInfo);
                levelPlay.onAdUnavailable();
            }
            if (plain != null) {
                plain.onRewardedVideoAdOpened();
                plain.onRewardedVideoAdStarted();
                plain.onRewardedVideoAdEnded();
                plain.onRewardedVideoAdRewarded(placement);
                plain.onRewardedVideoAdClosed();
                plain.onRewardedVideoAvailabilityChanged(false);
            }
            loadRewardedVideo();
        });
    }
}
