/*
 * Bridges Appodeal rewarded-video events to the series details activity. Only the finished event
 * acts, playing the episode and series captured at construction. Load, show, failure, close,
 * expiry and click events are ignored, so a failed load plays nothing from here.
 */
package app.ads;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import app.media.AnimeDetails;
import model.Movie;

public final class AppodealFinishListener implements RewardedVideoCallbacks {
    public final SerieDetailsActivity activity;
    public final AnimeDetails episodeItem;
    public final Movie serieItem;

    public AppodealFinishListener(AnimeDetails episodeItem, Movie serieItem, SerieDetailsActivity activity) {
        this.activity = activity;
        this.episodeItem = episodeItem;
        this.serieItem = serieItem;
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

        int i = SerieDetailsActivity.state;
        // Playback depends only on the finish event; the reward amount and name passed in are not
        // checked.
        this.activity.playEpisode(this.episodeItem, this.serieItem);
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
