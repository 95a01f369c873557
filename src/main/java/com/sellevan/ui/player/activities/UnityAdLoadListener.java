package com.sellevan.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import model.Movie;

/**
 * Shows a Unity ad as soon as one loads, then plays item with the player.
 */
public final class UnityAdLoadListener implements IUnityAdsLoadListener {

    public final EasyPlexMainPlayer player;
    public final Movie item;

    @Override
    public final void onUnityAdsAdLoaded(String s) {
        EasyPlexMainPlayer player = this.player;
        UnityAds.show(player, player.settingsManager.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String s) {
            }

            @Override
            public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityShowError, String s1) {
                UnityAdLoadListener.this.player.playMedia(UnityAdLoadListener.this.item);
            }

            @Override
            public final void onUnityAdsShowStart(String s) {
            }

            // Playback begins on every completion state, including skipped. If the ad fails to
            // load or show, playback begins anyway.
            @Override
            public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                UnityAdLoadListener.this.player.playMedia(UnityAdLoadListener.this.item);
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityLoadError, String s1) {
        this.player.playMedia(this.item);
    }

    public UnityAdLoadListener(EasyPlexMainPlayer player, Movie item) {
        this.player = player;
        this.item = item;
    }
}
