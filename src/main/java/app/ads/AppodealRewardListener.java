/*
 * Starts playback of a source once an Appodeal rewarded video finishes and ignores every other
 * event. rewardOnLoad picks the route: true hands the source and index to the controller's
 * startPlayback, while false skips the index and plays the whole source through
 * StreamOptionsScreen.playSource on the controller's screen.
 */
package app.ads;

import com.appodeal.ads.RewardedVideoCallbacks;

import app.media.AdSource;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final boolean rewardOnLoad;
    public final StreamOptionsScreen.StreamPlaybackController owner;
    public final AdSource serie;
    public final int index;

    public AppodealRewardListener(StreamOptionsScreen.StreamPlaybackController owner, boolean rewardOnLoad, AdSource serie, int index) {
        this.owner = owner;
        this.rewardOnLoad = rewardOnLoad;
        this.serie = serie;
        this.index = index;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // Example: a listener built with rewardOnLoad false and index 2 calls playSource, so the 2
        // is never read.
        if (this.rewardOnLoad) {
            this.owner.startPlayback(this.serie, this.index);
        } else {

            StreamOptionsScreen.playSource(this.owner.screen, this.serie);
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
