/*
 * Ties an Appodeal rewarded video to one search result's action and movie. Only the finished event
 * does anything, and every other event is ignored.
 */
package search;

import com.appodeal.ads.RewardedVideoCallbacks;

import app.ui.search.CastSessionHandler;
import model.Movie;

/** Appodeal's rewarded video of a search result: a finished video runs the action it was shown for. */
public final class AppodealRewardCallbacks implements RewardedVideoCallbacks {

    public final Movie movie;
    public final CastSessionHandler.CastSessionListener listener;
    public final String action;

    public AppodealRewardCallbacks(Movie movie, CastSessionHandler.CastSessionListener listener, String action) {
        this.movie = movie;
        this.listener = listener;
        this.action = action;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        // The amount and currency are not checked: any finished video runs the action once for
        // this movie.
        listener.runAction(action, movie);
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

    /**
     * Closing is ignored even when finished is true, because the action comes only from
     * onRewardedVideoFinished. A video left early runs nothing.
     */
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
