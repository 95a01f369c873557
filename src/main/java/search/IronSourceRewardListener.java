/*
 * Runs one search result's action when IronSource reports the reward for its rewarded video; all
 * other events are ignored.
 */
package search;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import app.ui.search.CastSessionHandler;
import model.Movie;

/** IronSource's rewarded video of a search result: the reward runs the action it was shown for. */
public final class IronSourceRewardListener implements RewardedVideoListener {

    public final Movie movie;
    public final CastSessionHandler.CastSessionListener listener;
    public final String action;

    public IronSourceRewardListener(Movie movie, CastSessionHandler.CastSessionListener listener, String action) {
        this.movie = movie;
        this.listener = listener;
        this.action = action;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The placement is not checked, so any reward reaching this listener runs the action for
        // this movie.
        listener.runAction(action, movie);
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    /**
     * Closing does nothing here: the action depends on the rewarded event, not on the ad being
     * closed.
     */
    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    /**
     * A failed show is silent, with no toast and no action.
     */
    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
