// Stand-in for Appnext's com.appnext.ads.fullscreen.RewardedVideo (not served by the registries
// here). Callbacks come on the main looper to the callbacks set at that time: a load with an empty
// placement id or the id "fail" reports an error, any other reports loaded; showAd shows the video
// loaded by then (a load asked for just before completes first) as opened, video ended, then closed,
// and reports an error when no video is loaded.
package com.appnext.ads.fullscreen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.appnext.core.callbacks.OnVideoEnded;

public class RewardedVideo {

    private final String placementId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnAdLoaded onAdLoaded;
    private OnAdOpened onAdOpened;
    private OnAdClicked onAdClicked;
    private OnAdClosed onAdClosed;
    private OnAdError onAdError;
    private OnVideoEnded onVideoEnded;
    private boolean loaded;

    public RewardedVideo(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        this.onAdLoaded = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        this.onAdOpened = callback;
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
        this.onAdClicked = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        this.onAdClosed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        this.onAdError = callback;
    }

    public void setOnVideoEndedCallback(OnVideoEnded callback) {
        this.onVideoEnded = callback;
    }

    public void loadAd() {
        main.post(() -> {
            if (placementId == null || placementId.isEmpty() || placementId.equals("fail")) {
                if (onAdError != null) {
                    onAdError.adError("No Ads");
                }
                return;
            }
            loaded = true;
            if (onAdLoaded != null) {
                onAdLoaded.adLoaded(placementId, AppnextAdCreativeType.VIDEO);
            }
        });
    }

    public void showAd() {
        main.post(() -> {
            if (!loaded) {
                if (onAdError != null) {
                    onAdError.adError("Ad not ready");
                }
                return;
            }
            loaded = false;
            if (onAdOpened != null) {
                onAdOpened.adOpened();
            }
            if (onVideoEnded != null) {
                onVideoEnded.videoEnded();
            }
            if (onAdClosed != null) {
                onAdClosed.onAdClosed();
            }
        });
    }
}
