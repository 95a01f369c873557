package com.sellevan.ui.player.activities;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.responses.CommentsResponse;
import controller.PlaybackStatusView;

/**
 * Vungle counterpart of UnityAdResultListener, using the Vungle placement id from settings.
 */
public final class VungleAdLoadListener implements LoadAdCallback {

    public final EasyPlexMainPlayer player;
    public final CommentsResponse source;
    public final int index;

    @Override
    public final void onAdLoad(String s) {
        Vungle.playAd(this.player.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new PlayAdCallback() {
            @Override
            public final void creativeId(String s) {
            }

            @Override
            public final void onAdStart(String s) {
            }

            // The stream starts only from the single-argument onAdEnd; this overload does nothing.
            @Override
            public final void onAdEnd(String s, boolean z, boolean z1) {
            }

            @Override
            public final void onAdEnd(String s) {
                // Same rule as the Unity listener: status "1" selects startStreamAlternate and
                // anything else selects startStream. Whether the ad was rewarded makes no
                // difference.
                if (((PlaybackStatusView) VungleAdLoadListener.this.player.getPlaybackStatusView()).getStatus().equals("1")) {
                    VungleAdLoadListener.this.player.startStreamAlternate(VungleAdLoadListener.this.source, VungleAdLoadListener.this.index);
                } else {
                    VungleAdLoadListener.this.player.startStream(VungleAdLoadListener.this.source, VungleAdLoadListener.this.index);
                }
            }

            @Override
            public final void onAdRewarded(String s) {
            }

            @Override
            public final void onAdLeftApplication(String s) {
            }

            @Override
            public final void onAdClick(String s) {
            }

            @Override
            public final void onAdViewed(String s) {
            }

            // A play error starts the stream without the ad.
            @Override
            public final void onError(String s, VungleException e) {
                VungleAdLoadListener.this.startSelectedStream();
            }
        });
    }

    @Override
    public final void onError(String s, VungleException e) {
        startSelectedStream();
    }

    private void startSelectedStream() {
        if (((PlaybackStatusView) player.getPlaybackStatusView()).getStatus().equals("1")) {
            player.startStreamAlternate(source, index);
        } else {
            player.startStream(source, index);
        }
    }

    public VungleAdLoadListener(EasyPlexMainPlayer player, CommentsResponse source, int index) {
        this.player = player;
        this.source = source;
        this.index = index;
    }
}
