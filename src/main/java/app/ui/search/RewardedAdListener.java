/*
 * Runs a deferred movie action once a rewarded ad has been watched to the end. The action string
 * picks one of three holder methods. After that, the next rewarded ad is requested so that one is
 * ready for the following attempt. Every other ad callback is empty, so no action runs from a load
 * or display failure.
 */
package app.ui.search;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import model.Movie;

public final class RewardedAdListener
        implements MaxRewardedAdListener
{
    public final CastSessionHandler.CastSessionListener holder;
    /**
     * Expected to be "0", "1" or "2". Any other value, including null, runs no action but still
     * reloads the ad.
     */
    public final String action;
    public final Movie item;

    @Override
    public final void onAdClicked(MaxAd maxad)
    {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxad, MaxError maxerror)
    {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxad)
    {
    }

    @Override
    public final void onAdHidden(MaxAd maxad)
    {
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError maxerror)
    {
    }

    @Override
    public final void onAdLoaded(MaxAd maxad)
    {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxad)
    {
        if("0".equals(action))
            holder.runPrimaryAction(item);
        else
        if("1".equals(action))
            holder.runSecondaryAction(item);
        else
        if("2".equals(action))
            holder.runTertiaryAction(item);
        // Reloads after every completed video, whatever the action was.
        holder.handler.maxRewardedAd.loadAd();
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxad)
    {
    }

    @Override
    public final void onUserRewarded(MaxAd maxad, MaxReward maxreward)
    {
    }

    public RewardedAdListener(Movie movie, CastSessionHandler.CastSessionListener listener, String s)
    {
        holder = listener;
        action = s;
        item = movie;
    }
}
