package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import model.Movie;

/**
 * The AppLovin rewarded ad shown from the unlock dialog of the player's movie list: once the ad
 * is closed after the reward was earned, the movie plays and the next rewarded ad loads.
 */
public final class ApplovinRewardListener implements MaxRewardedAdListener {
    public final MovieListAdapter.MovieViewHolder owner;
    public final Movie item;
    private boolean rewarded;

    public ApplovinRewardListener(MovieListAdapter.MovieViewHolder owner, Movie movie) {
        this.owner = owner;
        this.item = movie;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        this.rewarded = true;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Closing the ad before the reward leaves the movie locked.
        if (this.rewarded) {
            this.rewarded = false;
            MovieListAdapter.startPlayback(this.owner.outer, this.item);
        }
        this.owner.outer.applovinAd.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }
}
