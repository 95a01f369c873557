/*
 * Plays the stored episode of a series when an AppLovin MAX rewarded video completes, then starts
 * loading the activity's next rewarded ad. Playback keys on video completion rather than on
 * onUserRewarded, and every other event, including load and display failures, is ignored.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import app.media.AnimeDetails;
import model.Movie;

public final class MaxRewardListener implements MaxRewardedAdListener {

    /**
     * The activity supplies both playEpisode and the rewarded ad that is reloaded.
     */
    public final SerieDetailsActivity activity;
    public final AnimeDetails episodeItem;
    public final Movie serieItem;

    public MaxRewardListener(AnimeDetails episodeItem, Movie serieItem, SerieDetailsActivity activity) {
        this.activity = activity;
        this.episodeItem = episodeItem;
        this.serieItem = serieItem;
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {

        int i = SerieDetailsActivity.state;
        this.activity.playEpisode(this.episodeItem, this.serieItem);
        // Runs after playEpisode returns; the activity's maxRewardedAd field must be non-null by
        // then.
        this.activity.maxRewardedAd.loadAd();

    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }
}
