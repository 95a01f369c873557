/*
 * Handles a newly made ad call. handle passes the context to the ad handler, and nextState chooses
 * the follow-up state from the outcome event.
 */
package playback;

import ads.AdContext;
import factory.StateFactory;
import handler.AdHandler;
import app.media.AdSource;
import state.AbstractAdState;
import state.AdEvent;
import state.AdState;

public final class AdReceivedState extends AbstractAdState {

	@Override
    public final void handle(AdContext context) {
        super.handle(context);

        if (!handleSharedState(context)) {
            AdHandler adHandler = context.handler;
            AdSource adSource = context.adSource;

            // Both a handler and an ad source are required; if either is null, the state does
            // nothing.
            if (adHandler != null && adSource != null) {
                adHandler.handleAdReceived(context);
            }
        }
    }

    @Override
    public final AdState nextState(AdEvent adEvent, StateFactory factory) {

        // AD_RECEIVED leads to ShowAdsState, PRE_ROLL_AD_RECEIVED goes directly to AdPlaybackState
        // and MAKE_AD_CALL to a new AdReceivedState. EMPTY_AD and any other event return null.
        if (adEvent == AdEvent.AD_RECEIVED) {
            return factory.create(ShowAdsState.class);
        } else if (adEvent == AdEvent.EMPTY_AD) {
            return null;
        } else if (adEvent == AdEvent.MAKE_AD_CALL) {
            return factory.create(AdReceivedState.class);
        } else if (adEvent == AdEvent.PRE_ROLL_AD_RECEIVED) {
            return factory.create(AdPlaybackState.class);
        }

        return null;
    }
}
