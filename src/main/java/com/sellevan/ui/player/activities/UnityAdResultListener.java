/*
 * Shows a Unity Ads ad before starting a stream chosen by source and index. After the ad
 * completes, or when it fails to load or show, the player's playback status decides the route. A
 * status of "1" calls startStreamAlternate, and any other status calls startStream, both with the
 * same source and index.
 */
package com.sellevan.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.responses.CommentsResponse;

public final class UnityAdResultListener implements IUnityAdsLoadListener {

    public final EasyPlexMainPlayer player;
    public final CommentsResponse source;
    /**
     * This index is passed unchanged to either start method together with source.
     */
    public final int index;

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show(this.player, this.player.settingsManager.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // This makes the same choice as startSelectedStream: a status of "1" uses
                // startStreamAlternate, and "0" or any other text uses startStream. The choice
                // follows any completion state, skipped included.
                if (UnityAdResultListener.this.player.getPlaybackStatusView().getStatus().equals("1")) {
                    UnityAdResultListener.this.player.startStreamAlternate(UnityAdResultListener.this.source, UnityAdResultListener.this.index);
                } else {
                    UnityAdResultListener.this.player.startStream(UnityAdResultListener.this.source, UnityAdResultListener.this.index);
                }
            }

            @Override
            public final void onUnityAdsShowClick(String placementId) {
            }

            // If the ad fails to load or show, the stream is started without it.
            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                UnityAdResultListener.this.startSelectedStream();
            }

            @Override
            public final void onUnityAdsShowStart(String placementId) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        startSelectedStream();
    }

    /**
     * This is shared by the two failure paths and reads the status at call time, not when the
     * listener was built.
     */
    private void startSelectedStream() {
        if (player.getPlaybackStatusView().getStatus().equals("1")) {
            player.startStreamAlternate(source, index);
        } else {
            player.startStream(source, index);
        }
    }

    public UnityAdResultListener(EasyPlexMainPlayer player, CommentsResponse source, int index) {
        this.player = player;
        this.source = source;
        this.index = index;
    }
}
