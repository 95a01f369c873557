package ads;

import app.media.AdSource;
import factory.StateFactory;
import handler.AdHandler;
import media.AdPlayer;
import state.AdEvent;
import state.AdState;

/**
 * The context the VAST ad states of package playback work on: the ad handler, the ad being played and
 * the player that shows it. An event moves it to the state that the current state's nextState names,
 * which then handles the context; a null next state ignores the event.
 */
public class AdContext {
    public AdHandler handler;
    public AdSource adSource;
    public AdPlayer adPlayer;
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
