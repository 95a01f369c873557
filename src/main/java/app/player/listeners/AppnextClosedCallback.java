package app.player.listeners;

import com.appnext.core.callbacks.OnAdClosed;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

/**
 * Holds back the movie until the player's Appnext interstitial closes, then loads it.
 */
public final class AppnextClosedCallback implements OnAdClosed {
    public final EasyPlexMainPlayer player;
    public final Movie movie;
    public final int mode;

    public AppnextClosedCallback(EasyPlexMainPlayer player, Movie movie, int mode) {
        this.player = player;
        this.movie = movie;
        this.mode = mode;
    }

    @Override
    public final void onAdClosed() {
        player.loadMedia(movie);
    }
}
