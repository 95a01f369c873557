/*
 * AppLovin MAX rewarded-ad listener for one media item at a list position. When the rewarded video
 * completes, the holder's onRewardCompleted receives the stored item and index. Every other event,
 * including load and display failures and onUserRewarded, does nothing, so the item opens only
 * after the video has played through.
 */
package app.ui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import media.MediaItem2;

public final class MaxRewardListener implements MaxRewardedAdListener {
    public final RewardPresenter.MovieCallbacks holder;
    public final MediaItem2 movie;
    public final int index;

    public MaxRewardListener(RewardPresenter.MovieCallbacks holder,MediaItem2 movie,int index){
        this.holder = holder;
        this.movie = movie;
        this.index = index;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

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
        // Triggered by video completion rather than by onUserRewarded, and the index is passed
        // exactly as given at construction.
        holder.onRewardCompleted(movie,index);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
