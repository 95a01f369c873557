/*
 * Runs one search result's action when Vungle reports the reward for its ad; the other play events
 * are ignored.
 */
package search;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.ui.search.CastSessionHandler;
import model.Movie;

/** Vungle's rewarded ad of a search result: the reward runs the action it was shown for. */
public final class VunglePlayCallback implements PlayAdCallback {

    public final Movie movie;
    public final CastSessionHandler.CastSessionListener listener;
    public final String action;

    public VunglePlayCallback(Movie movie, CastSessionHandler.CastSessionListener listener, String action) {
        this.movie = movie;
        this.listener = listener;
        this.action = action;
    }

    @Override
    public void onAdRewarded(String placementId) {
        // The placement id is not checked, so any reward reaching this callback runs the action
        // once for the stored movie.
        listener.runAction(action, movie);
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    /**
     * The ad ending, completed or not, does nothing here; the action waits for onAdRewarded.
     */
    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    /**
     * Errors are silent, with no toast and no action.
     */
    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
