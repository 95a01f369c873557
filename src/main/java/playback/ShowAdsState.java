/*
 * Waits to show received ads: handle dispatches ERROR if the primary player is idle, and nextState
 * moves to AdPlaybackState on SHOW_ADS.
 */
package playback;

import com.google.android.exoplayer2.Player;

import ads.AdContext;
import factory.StateFactory;
import state.AbstractAdState;
import state.AdEvent;
import state.AdState;

public final class ShowAdsState extends AbstractAdState {

    @Override
    public final void handle(AdContext context) {
        super.handle(context);
        if (!handleSharedState(context)) {
            Player primaryExoPlayer = this.views.primaryPlayer;

            // Playback state 1 is Player.STATE_IDLE; a null primary player skips the check and no
            // event is dispatched.
            if (primaryExoPlayer != null && primaryExoPlayer.getPlaybackState() == 1) {
                context.dispatch(AdEvent.ERROR);
            }
        }
    }

    @Override
    public final AdState nextState(AdEvent adEvent, StateFactory factory) {

        if (adEvent == AdEvent.SHOW_ADS) {
            return factory.create(AdPlaybackState.class);
        }

        return null;
    }
}
