/*
 * Forwards Appodeal rewarded-video events to a history row. Only onRewardedVideoFinished acts: it
 * passes item to the row's onRewarded, which converts it to a Movie and opens the anime details
 * screen.
 */
package app.player.stream;

import com.appodeal.ads.RewardedVideoCallbacks;

import app.media.AnimeDetails;

/** Appodeal's rewarded video of a history row's unlock dialog: a finished video resumes the item. */
public final class AppodealRewardCallbacks implements RewardedVideoCallbacks {

    public final ListFragment.ActivityTagHolderAlt holder;
    public final AnimeDetails item;

    public AppodealRewardCallbacks(ListFragment.ActivityTagHolderAlt holder, AnimeDetails item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        // The amount and currency are ignored, so any finished video unlocks the item, whatever
        // reward it carries.
        holder.onRewarded(item);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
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
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
