/*
 * Shows a Unity Ads ad and then plays a movie on the player. Once the ad has loaded, it shows the
 * placement from settings, and when the ad finishes or fails, playMedia is called with the stored
 * item. Click and start events are ignored.
 */
package com.sellevan.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import model.Movie;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {

    public final EasyPlexMainPlayer player;
    /**
     * This item is passed to playMedia on every completion, show-failure or load-failure path.
     */
    public final Movie item;

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // The placement id comes from settings, not from the placementId argument that reports the
        // load.
        UnityAds.show(this.player, this.player.settingsManager.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                UnityAdLoadListener.this.player.playMedia(UnityAdLoadListener.this.item);
            }

            @Override
            public final void onUnityAdsShowStart(String placementId) {
            }

            // Playback begins on every completion state, including skipped. If the ad fails to
            // load or show, playback begins anyway.
            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                UnityAdLoadListener.this.player.playMedia(UnityAdLoadListener.this.item);
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        this.player.playMedia(this.item);
    }

    public UnityAdLoadListener(EasyPlexMainPlayer player, Movie item) {
        this.player = player;
        this.item = item;
    }
}
