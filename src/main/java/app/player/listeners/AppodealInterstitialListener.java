/*
 * Starts playback once the player's Appodeal interstitial closes, in one of two modes chosen by
 * the constructor. One mode carries a source and index; the other carries a movie. On close, a
 * non-null movie is loaded through loadMedia. Otherwise the source at index plays, through
 * playAlternateSource for kind "1" or playSource for other kinds. Every other callback is empty.
 */
package app.player.listeners;

import com.appodeal.ads.InterstitialCallbacks;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import app.responses.CommentsResponse;
import controller.PlaybackStatusView;

/**
 * Starts the source at index once the player's Appodeal interstitial is closed.
 */
public final class AppodealInterstitialListener implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse source;
    public final int index;

    public AppodealInterstitialListener(EasyPlexMainPlayer player, CommentsResponse source, int index) {
        this.player = player;
        this.source = source;
        this.index = index;
        // A null movie marks source mode for onInterstitialClosed.
        this.movie = null;
    }

    /** The movie the player loads once the interstitial shown before it is closed. */
    public final model.Movie movie;

    public AppodealInterstitialListener(EasyPlexMainPlayer player, model.Movie movie) {
        this.player = player;
        // In movie mode, source is null and index is 0; neither is read, because the movie check
        // returns first.
        this.source = null;
        this.index = 0;
        this.movie = movie;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        // The movie is checked first, so a listener built with a movie never touches the playback
        // view.
        if (this.movie != null) {
            this.player.loadMedia(this.movie);
            return;
        }
        if (((PlaybackStatusView) this.player.getPlaybackView()).getKind().equals("1")) {
            this.player.playAlternateSource(this.source, this.index);
        } else {
            this.player.playSource(this.source, this.index);
        }
    }

    @Override
    public void onInterstitialExpired() {
    }
}
