package ads;

import app.media.AdSource;
import factory.StateFactory;
import handler.AdHandler;
import media.AdPlayer;
import media.PlaybackRequestProvider;
import player.PlayerListeners;
import player.PlayerViews;
import playback.PlaybackRequest;
import state.AdEvent;
import state.AdState;

/**
 * The context the VAST ad states of package playback work on: the ad handler, the ad being played and
 * the player that shows it. An event moves it to the state that the current state's nextState names,
 * which then handles the context; a null next state ignores the event. The states also read the
 * player's views and listeners, the queued ad requests and the movie's own request from it.
 */
public class AdContext {
    public AdHandler handler;
    public AdSource adSource;
    public AdPlayer adPlayer;
    public PlayerViews views;
    public PlayerListeners listeners;
    public PlaybackRequestProvider requestProvider;
    public PlaybackRequest request;
    public final StateFactory stateFactory;
    public AdState state;

    public AdContext(StateFactory stateFactory, AdState initialState) {
        this.stateFactory = stateFactory;
        this.state = initialState;
    }

    public void dispatch(AdEvent event) {
        if (state == null) {
            return;
        }
        AdState next = state.nextState(event, stateFactory);
        if (next != null) {
            state = next;
            next.handle(this);
        }
    }
}
