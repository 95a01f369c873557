/*
 * Appodeal rewarded-video listener that continues the stream only after the video finishes. With
 * rewarded true it calls the owner's loadStreams for the stored media and position; otherwise it
 * calls StreamFragment.playMedia for that media. Every other callback is empty, so a video that
 * fails, expires or closes early leads nowhere.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;

import app.media.AdSource;

public final class RewardedVideoFinishCallback implements RewardedVideoCallbacks {
    public final StreamFragment.StreamCallbacks owner;
    public final boolean rewarded;
    public final AdSource media;
    /**
     * Index passed to loadStreams; ignored when rewarded is false.
     */
    public final int position;

    public RewardedVideoFinishCallback(StreamFragment.StreamCallbacks streamCallbacks, boolean z, AdSource adSource, int i) {
        this.owner = streamCallbacks;
        this.rewarded = z;
        this.media = adSource;
        this.position = i;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoFinished(double d, String str) {
        boolean z = this.rewarded;
        AdSource adSource = this.media;
        StreamFragment.StreamCallbacks streamCallbacks = this.owner;
        // The reward amount and name in d and str are not checked.
        if (z) {
            streamCallbacks.loadStreams(adSource, this.position);
        } else {
            StreamFragment.playMedia(streamCallbacks.fragment, adSource);
        }
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
