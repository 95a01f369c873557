package ads;

import factory.StateFactory;
import state.AdState;

/** The context of the ad round played before the movie starts (see playback.PrerollState). */
public class PrerollContext extends AdContext {

    public PrerollContext(StateFactory stateFactory, AdState initialState) {
        super(stateFactory, initialState);
    }
}
