package search;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.core.callbacks.OnAdClosed;

import app.ui.search.CastSessionHandler;
import model.Movie;

/** Appnext's rewarded video of a search result was closed: the action it was shown for runs. */
public final class AppnextClosedCallback implements OnAdClosed {

    public final CastSessionHandler.CastSessionListener listener;
    public final RewardedVideo ad;
    public final String action;
    public final Movie movie;

    public AppnextClosedCallback(CastSessionHandler.CastSessionListener listener, RewardedVideo ad, String action, Movie movie) {
        this.listener = listener;
        this.ad = ad;
        this.action = action;
        this.movie = movie;
    }

    @Override
    public void onAdClosed() {
        listener.runAction(action, movie);
    }
}
