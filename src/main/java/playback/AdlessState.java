/*
 * Represents playback with no ads: handle runs only the shared handling, and nextState returns
 * null for every event.
 */
package playback;

import ads.AdContext;
import factory.StateFactory;
import state.AbstractAdState;
import state.AdEvent;
import state.AdState;

public final class AdlessState extends AbstractAdState {

    @Override
    public final void handle(AdContext context) {
        super.handle(context);
        handleSharedState(context);
    }

    @Override
    public final AdState nextState(AdEvent adEvent, StateFactory factory) {
        return null;
    }
}
