/*
 * Connects ironSource rewarded-video events to a server callback for one media item. Only the
 * reward event acts: it hands the stored item to the owner. Unlike the reload listener, it passes
 * no position and does not request another video. All other events, failures included, are
 * ignored.
 */
package app.ui;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import media.MediaItem2;

public final class IronSourceRewardListener implements RewardedVideoListener {

    public final ServerAdapter.ServerCallback owner;

    public final MediaItem2 item;

    public IronSourceRewardListener(ServerAdapter.ServerCallback owner, MediaItem2 item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean b) {
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        // No follow-up load happens here, so any further rewarded video must be requested
        // elsewhere before the next show.
        owner.onRewarded(item);
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }

}
