/*
 * Appodeal rewarded-video listener that grants the anime reward only when a video finishes, by
 * passing the stored details and movie to the activity's onRewardEarned. Every other callback is
 * empty, so a closed, expired or failed video unlocks nothing.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.sellevan.ui.animes.AnimeDetailsActivity;

import app.media.AnimeDetails;
import model.Movie;

public final class AnimeRewardCallback implements RewardedVideoCallbacks {
    public final AnimeDetailsActivity activity;
    public final AnimeDetails animeDetails;
    public final Movie movie;

    public AnimeRewardCallback(AnimeDetails animeDetails, Movie movie, AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
        this.animeDetails = animeDetails;
        this.movie = movie;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoFinished(double d, String str) {
        int i = AnimeDetailsActivity.CLASS_INIT;
        // Runs on every finished video, whatever amount and currency name the SDK reports in d and
        // str.
        this.activity.onRewardEarned(this.animeDetails, this.movie);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
