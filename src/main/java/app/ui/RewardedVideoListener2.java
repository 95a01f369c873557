/*
 * Appodeal rewarded-video listener that, once a video finishes, asks the movie callbacks to grant
 * the reward for the captured item and list position. All other events, including load and show
 * failures, are ignored, so a video that does not finish grants no reward.
 */
package app.ui;

import com.appodeal.ads.RewardedVideoCallbacks;

import media.MediaItem2;

public final class RewardedVideoListener2 implements RewardedVideoCallbacks {

    public final int position;

    public final RewardPresenter.MovieCallbacks callbacks;

    public final MediaItem2 item;

    public RewardedVideoListener2(RewardPresenter.MovieCallbacks movieCallbacks, MediaItem2 mediaItem2, int i8) {
        this.position = i8;
        this.callbacks = movieCallbacks;
        this.item = mediaItem2;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean z10) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoFinished(double d4, String str) {
        this.callbacks.onRewardGranted(this.item, this.position);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z10) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
