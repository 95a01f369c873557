package app.ui;

import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import com.sellevan.R;

import model.Movie;

/**
 * The rewarded ad a details row shows before a free title plays: shown as soon as it is loaded,
 * and once the user was rewarded the title opens by its kind ("movie", "serie", "anime", else
 * streaming). An ad that fails to load or show says so and opens nothing.
 */
public final class RewardOpenListener implements MaxRewardedAdListener {

    public final DetailsFragment.ItemCallbacks holder;
    public final Movie movie;
    public final String type;

    public RewardOpenListener(DetailsFragment.ItemCallbacks holder, Movie movie, String type) {
        this.holder = holder;
        this.movie = movie;
        this.type = type;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        if (holder.fragment.rewardedAd != null && holder.fragment.rewardedAd.isReady()) {
            holder.fragment.rewardedAd.showAd();
        }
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
        Toast.makeText(holder.fragment.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Toast.makeText(holder.fragment.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        if ("movie".equals(type)) {
            holder.openMovie(movie);
        } else if ("serie".equals(type)) {
            holder.openSerie(movie);
        } else if ("anime".equals(type)) {
            holder.openAnime(movie);
        } else {
            holder.openStreaming(movie);
        }
    }
}
