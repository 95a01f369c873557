package state;

import ads.AdContext;
import media.PlaybackRequestProvider;
import player.PlayerListeners;
import player.PlayerViews;
import playback.PlaybackRequest;

/**
 * Base of the ad states: on entry it takes the context's player views, listeners, queued ad requests
 * and the movie's own request, so the state's handle can use them.
 */
public abstract class AbstractAdState implements AdState {

    protected PlayerViews views;
    protected PlayerListeners listeners;
    protected PlaybackRequestProvider requestProvider;
    protected PlaybackRequest request;

    @Override
    public void handle(AdContext context) {
        this.views = context.views;
        this.listeners = context.listeners;
        this.requestProvider = context.requestProvider;
        this.request = context.request;
    }

    /**
     * The handling every state shares: once the player is gone (the views were released, or the
     * movie player no longer exists) there is nothing to show, the ad round ends where it is and
     * this returns true, so the state does nothing more.
     */
    protected boolean handleSharedState(AdContext context) {
        return views == null || views.primaryPlayer == null || views.playerView == null;
    }
}
