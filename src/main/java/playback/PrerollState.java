/*
 * Checks for a preroll. handle asks the ad handler to process it, and nextState goes to
 * PrerollReceivedState when a preroll exists or directly to MovieFinishState when none does.
 */
package playback;

import ads.AdContext;
import ads.PrerollContext;
import factory.StateFactory;
import handler.AdHandler;
import media.AdPlayer;
import state.AbstractAdState;
import state.AdEvent;
import state.AdState;

public final class PrerollState extends AbstractAdState {
    @Override
    public final void handle(AdContext context) {
        super.handle(context);

        if (!handleSharedState(context)) {
            AdHandler adHandler = context.handler;
            AdPlayer adSource = context.adPlayer;
            // The context must be a PrerollContext; any other AdContext throws ClassCastException
            // here, before the null checks run.
            PrerollContext prerollContext = (PrerollContext) context;

            // The handler and the ad player must both be present; otherwise no preroll handling
            // happens.
            if (adHandler != null && adSource != null) {
                adHandler.handlePreroll(prerollContext);
            }
        }
    }

    @Override
    public final AdState nextState(AdEvent adEvent, StateFactory factory) {

        if (adEvent == AdEvent.HAS_PREROLL_AD) {
            return factory.create(PrerollReceivedState.class);
        } else if (adEvent == AdEvent.NO_PREROLL_AD) {
            return factory.create(MovieFinishState.class);
        }

        return null;
    }
}
