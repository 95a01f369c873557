/*
 * Starts playback once an ironSource LevelPlay rewarded video grants its reward and ignores the
 * other events. rewardOnLoad true passes the source and episode index to the controller's
 * startPlayback, and false plays the whole source through StreamOptionsScreen.playSource. After
 * either route it requests the next rewarded video.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import app.media.AdSource;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {
    public final boolean rewardOnLoad;
    public final StreamOptionsScreen.StreamPlaybackController owner;
    public final AdSource serie;
    public final int index;

    public LevelPlayRewardListener(StreamOptionsScreen.StreamPlaybackController owner, boolean rewardOnLoad, AdSource serie, int index) {
        this.owner = owner;
        this.rewardOnLoad = rewardOnLoad;
        this.serie = serie;
        this.index = index;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {

    }

    @Override
    public void onAdUnavailable() {

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {

    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        if (rewardOnLoad) {
            owner.startPlayback(this.serie, this.index);
        } else {

            StreamOptionsScreen.playSource(owner.screen, serie);
        }
        // Requested after each reward, so the next rewarded play has a fresh load started; a
        // failed show or an unavailable ad starts none from this listener.
        IronSource.loadRewardedVideo();

    }

    @Override
    public void onAdClosed(AdInfo adInfo) {

    }
}
