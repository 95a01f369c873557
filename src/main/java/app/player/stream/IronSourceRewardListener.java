/*
 * Forwards IronSource rewarded-video events to a history row. Only the reward callback acts: it
 * hands item to the row's onRewarded, which opens the item's details screen. Availability changes,
 * show failures and close events are ignored, so nothing here reloads or reports a failed video.
 */
package app.player.stream;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import app.media.AnimeDetails;

/** IronSource's rewarded video of a history row's unlock dialog: the reward resumes the item. */
public final class IronSourceRewardListener implements RewardedVideoListener {

    public final ListFragment.ActivityTagHolderAlt holder;
    public final AnimeDetails item;

    public IronSourceRewardListener(ListFragment.ActivityTagHolderAlt holder, AnimeDetails item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The placement is ignored, so any rewarded placement unlocks the same item.
        holder.onRewarded(item);
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
