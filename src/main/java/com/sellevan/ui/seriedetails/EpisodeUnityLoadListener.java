/*
 * Chains Unity Ads loading and showing for the episode screen. When a placement finishes loading,
 * it shows the placement named in the activity's settings, passing an anonymous show listener.
 * That listener's completion callback calls startStream for the captured episode. Load failures,
 * show failures, clicks and show starts do nothing.
 */
package com.sellevan.ui.seriedetails;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

/**
 * Shows the episode screen's Unity rewarded ad once it loads; when the ad completes, the episode
 * plays. A failed load or show plays nothing.
 */
public final class EpisodeUnityLoadListener implements IUnityAdsLoadListener {
    public final EpisodeDetailsActivity activity;
    public final MediaItem2 episode;

    public EpisodeUnityLoadListener(EpisodeDetailsActivity activity, MediaItem2 episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The placement shown is read from the settings; the placementId argument of the load
        // callback is not used.
        UnityAds.show(activity, activity.settingsManager.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState state) {
                // The completion state is not checked, so every completion state, skipped
                // included, plays the episode.
                activity.startStream(episode);
            }

            @Override
            public void onUnityAdsShowClick(String s) {
            }

            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String s) {
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
