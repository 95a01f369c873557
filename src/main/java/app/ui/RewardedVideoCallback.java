/*
 * Appodeal rewarded-video callback that starts the stored media item through the owning task's
 * startMedia only when a rewarded video finishes. Every other event is ignored, including load and
 * show failures, so a failed ad leaves playback unstarted.
 */
package app.ui;

import com.appodeal.ads.RewardedVideoCallbacks;

import media.MediaItem2;

public final class RewardedVideoCallback implements RewardedVideoCallbacks {
    public final AdPresenter.AdPresenterTask listener;
    public final MediaItem2 item;

    public RewardedVideoCallback(AdPresenter.AdPresenterTask listener, MediaItem2 item) {
        this.listener = listener;  this.item = item;
    }

    @Override
    public final void onRewardedVideoClicked() {}

    @Override
    public final void onRewardedVideoClosed(boolean b) {}

    @Override
    public final void onRewardedVideoExpired() {}

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoFinished(double v, String s) {
        // The reward amount and currency name passed in are not used.
        listener.startMedia(item);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean b) {}

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {}
}
