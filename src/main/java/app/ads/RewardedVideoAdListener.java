/*
 * Listens to an ironSource rewarded video and, once the reward callback arrives, starts playback
 * of the stored target and item on the details activity. Every other event is ignored, including
 * closing without a reward and a failure to show, so playback starts only after a reward.
 */
package app.ads;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import app.media.AnimeDetails;
import model.Movie;

public final class RewardedVideoAdListener implements RewardedVideoListener {
    public final SerieDetailsActivity activity;
    public final AnimeDetails playbackTarget;
    public final Movie playbackItem;

    /**
     * The constructor takes target, item and activity in that order, unlike the field order, so
     * callers must pass the activity last.
     */
    public RewardedVideoAdListener(AnimeDetails playbackTarget, Movie playbackItem, SerieDetailsActivity activity) {
        this.activity = activity;
        this.playbackTarget = playbackTarget;
        this.playbackItem = playbackItem;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean z) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // startPlayback gets the same target and item that were captured when the listener was
        // built.
        activity.startPlayback(playbackTarget, playbackItem);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
