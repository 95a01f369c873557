/*
 * Bridges Appodeal's rewarded-video callbacks to the episode screen. Only a finished video acts:
 * it calls the activity's startStream with the episode captured at construction, which plays that
 * episode's own link. Loading, showing, show failures, closing, expiring and clicking are all
 * ignored.
 */
package com.sellevan.ui.seriedetails;

import com.appodeal.ads.RewardedVideoCallbacks;

import media.MediaItem2;

/**
 * Plays the episode once the episode screen's Appodeal rewarded video has been watched to the end.
 */
public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final EpisodeDetailsActivity activity;
    public final MediaItem2 episode;

    public AppodealRewardListener(EpisodeDetailsActivity activity, MediaItem2 episode) {
        this.activity = activity;
        this.episode = episode;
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
    public void onRewardedVideoFinished(double amount, String currency) {
        // Amount and currency are not checked, so any finished video plays the episode.
        this.activity.startStream(this.episode);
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
