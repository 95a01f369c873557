/*
 * Plays a Vungle ad before starting a stream chosen by source and index. When the ad loads, it
 * plays the placement from settings with a default AdConfig. The stream starts from the
 * single-argument onAdEnd, from a play error, or from a load error. In each case a playback status
 * of "1" calls startStreamAlternate, and any other status calls startStream.
 */
package com.sellevan.ui.player.activities;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.responses.CommentsResponse;

public final class VungleAdLoadListener implements LoadAdCallback {

    public final EasyPlexMainPlayer player;
    public final CommentsResponse source;
    /**
     * This index is passed, together with source, to whichever start method the status selects.
     */
    public final int index;

    @Override
    public final void onAdLoad(String placementId) {
        // The placement to play comes from settings, not from the placementId argument that
        // reports the load.
        Vungle.playAd(this.player.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new PlayAdCallback() {
            @Override
            public final void creativeId(String creativeId) {
            }

            @Override
            public final void onAdStart(String placementId) {
            }

            // This three-argument end callback does nothing, so only the single-argument onAdEnd
            // below starts the stream after an ad.
            @Override
            public final void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
            }

            @Override
            public final void onAdEnd(String placementId) {
                // The status is read when the ad ends, so a status of "1" at that moment routes to
                // startStreamAlternate.
                if (VungleAdLoadListener.this.player.getPlaybackStatusView().getStatus().equals("1")) {
                    VungleAdLoadListener.this.player.startStreamAlternate(VungleAdLoadListener.this.source, VungleAdLoadListener.this.index);
                } else {
                    VungleAdLoadListener.this.player.startStream(VungleAdLoadListener.this.source, VungleAdLoadListener.this.index);
                }
            }

            @Override
            public final void onAdRewarded(String placementId) {
            }

            @Override
            public final void onAdLeftApplication(String placementId) {
            }

            @Override
            public final void onAdClick(String placementId) {
            }

            @Override
            public final void onAdViewed(String placementId) {
            }

            // A play error starts the stream without the ad.
            @Override
            public final void onError(String placementId, VungleException e) {
                VungleAdLoadListener.this.startSelectedStream();
            }
        });
    }

    @Override
    public final void onError(String placementId, VungleException e) {
        // A load error never plays the ad and starts the stream directly, using the same status
        // rule.
        startSelectedStream();
    }

    private void startSelectedStream() {
        if (player.getPlaybackStatusView().getStatus().equals("1")) {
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
