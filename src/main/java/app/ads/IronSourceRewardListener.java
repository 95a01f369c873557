/*
 * Listens to IronSource rewarded-video events for one episode of the episode details screen. Only
 * the reward event acts: it calls the activity's startStream with the stored episode. Every other
 * event is a no-op.
 */
package app.ads;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;

import media.MediaItem2;

/**
 * Plays the episode once the episode screen's IronSource rewarded video has rewarded the user.
 * A failed show plays nothing.
 */
public final class IronSourceRewardListener implements RewardedVideoListener {
    public final EpisodeDetailsActivity activity;
    public final MediaItem2 episode;

    public IronSourceRewardListener(EpisodeDetailsActivity activity, MediaItem2 episode) {
        this.activity = activity;
        this.episode = episode;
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
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Closing the video without a reward only reaches the empty onRewardedVideoAdClosed, so
        // the stream starts here and nowhere else.
        this.activity.startStream(this.episode);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
