/*
 * MAX rewarded-ad listener that remembers a Movie and a type string. When the rewarded video
 * completes, the type chooses which open method of the holder receives the movie. When the ad is
 * displayed, it asks the fragment's rewarded ad to load again. Other events are ignored.
 */
package app.ui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import model.Movie;

public final class RewardedMediaDispatcher implements MaxRewardedAdListener {

    public final Movie movie;
    public final DetailsFragment.ItemCallbacks holder;
    /**
     * Only "anime", "streaming", "movie" and "serie" are handled. Any other value throws
     * IllegalStateException on completion, and null throws NullPointerException from the string
     * switch.
     */
    public final String type;

    public RewardedMediaDispatcher(Movie movie, DetailsFragment.ItemCallbacks holder, String type){
        this.holder = holder;
        this.type = type;
        this.movie = movie;
    }


    @Override
    public void onAdDisplayed(MaxAd ad) {
        // The next rewarded ad starts loading as soon as this one appears, not after it closes.
        this.holder.fragment.rewardedAd.loadAd();
    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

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
        // Nothing opens unless the video completes, because hiding or failure callbacks don't
        // reach this switch.
        switch (this.type){
            case "anime":
                this.holder.openAnime(this.movie);
                break;
            case "streaming":
                this.holder.openStreaming(this.movie);
                break;
            case "movie":
                this.holder.openMovie(this.movie);
                break;
            case "serie":
                this.holder.openSerie(this.movie);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + this.type);
        }
    }
}
