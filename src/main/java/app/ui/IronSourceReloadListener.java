/*
 * Listens to ironSource rewarded-video events for one item at one list position. When the reward
 * event arrives, it passes the item and position to the movie callbacks. It then asks the SDK to
 * load the next rewarded video, so a later request has an ad to show. Every other event, including
 * show failures, is ignored and produces no call on the owner.
 */
package app.ui;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import media.MediaItem2;

public final class IronSourceReloadListener implements RewardedVideoListener {

    public final RewardPresenter.MovieCallbacks owner;

    public final MediaItem2 item;
    /**
     * The adapter position of the tapped row, passed back unchanged so the owner can act on that
     * row.
     */
    public final int position;

    public IronSourceReloadListener(RewardPresenter.MovieCallbacks owner,
                             MediaItem2 item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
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
        owner.onRewarded(item, position);
        // The reload runs after the owner is notified. Without it, this class would leave no new
        // rewarded video requested for the next tap.
        IronSource.loadRewardedVideo();
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }

}
