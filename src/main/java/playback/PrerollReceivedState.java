/*
 * Follows the discovery of a preroll. handle passes the context to the ad handler when both
 * handler and ad source exist. Only PRE_ROLL_AD_RECEIVED moves on, to AdPlaybackState; any other
 * event returns null.
 */
package playback;

import ads.AdContext;
import factory.StateFactory;
import handler.AdHandler;
import app.media.AdSource;
import state.AbstractAdState;
import state.AdEvent;
import state.AdState;

public final class PrerollReceivedState extends AbstractAdState {

    @Override
    public final void handle(AdContext context) {
        super.handle(context);
        if (!handleSharedState(context)) {
            AdHandler adHandler = context.handler;
            AdSource adSource = context.adSource;
            if (adHandler != null && adSource != null) {
                adHandler.handleAdReceived(context);
            }
        }
    }

    @Override
    public final AdState nextState(AdEvent adEvent, StateFactory factory) {

        if (adEvent == AdEvent.PRE_ROLL_AD_RECEIVED) {
            return factory.create(AdPlaybackState.class);
        }

        return null;
    }
}
