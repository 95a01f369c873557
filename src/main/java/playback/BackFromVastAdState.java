/*
 * Entered after an ad click. It runs only the shared handling, returns to AdPlaybackState on
 * BACK_TO_PLAYER_FROM_VAST_AD, and returns null for any other event.
 */
package playback;

import ads.AdContext;
import factory.StateFactory;
import state.AbstractAdState;
import state.AdEvent;
import state.AdState;

public final class BackFromVastAdState extends AbstractAdState {

    @Override
    public final void handle(AdContext context) {
        super.handle(context);
        handleSharedState(context);
    }

    @Override
    public final AdState nextState(AdEvent adEvent, StateFactory factory) {
        if (adEvent == AdEvent.BACK_TO_PLAYER_FROM_VAST_AD) {
            return factory.create(AdPlaybackState.class);
        }

        return null;
    }
}
