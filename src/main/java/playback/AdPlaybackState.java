/*
 * Plays an ad in the ad state machine. handle switches the player view to the next ad's media, or,
 * for a VPAID request, dispatches VPAID_MANIFEST so the machine moves to VpaidState. Views,
 * listeners and the request provider come from fields of AbstractAdState. The content position is
 * recorded so MovieFinishState can seek back to it. nextState maps NEXT_AD, AD_CLICK, AD_FINISH
 * and VPAID_MANIFEST to their follow-up states.
 */
package playback;

import android.view.View;
import android.webkit.WebView;

import com.solretix.core.m1_2;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.sellevan.ui.player.views.EasyPlexPlayerView;

import java.util.List;

import ads.AdContext;
import factory.StateFactory;
import media.PlaybackRequestProvider;
import player.PlayerListeners;
import playback.PlaybackRequest;
import state.AbstractAdState;
import state.AdEvent;
import state.AdState;

public final class AdPlaybackState extends AbstractAdState {

    @Override
    public final void handle(AdContext context) {
        super.handle(context);
        // When handleSharedState returns true, the shared handling has covered this call and none
        // of the ad-specific steps run.
        if (!handleSharedState(context)) {
            this.views.seekPosition = C.TIME_UNSET;
            PlaybackRequestProvider playbackRequestProvider = this.requestProvider;
            PlayerListeners listeners = this.listeners;
            ExoPlayer activePlayer;

            // When m1_2.D() is true, the ad replaces the primary player's media. Otherwise it
            // plays on the secondary player and the primary player's media stays in place.
            if (m1_2.D()) {
                activePlayer = this.views.primaryPlayer;
            } else {
                activePlayer = this.views.secondaryPlayer;
            }

            ExoPlayer primaryPlayer = this.views.primaryPlayer;
            PlaybackRequest nextRequest = playbackRequestProvider.getPlaybackRequest();

            // A null request means there is no ad to play, so the state does nothing further.
            if (nextRequest != null) {
                if (nextRequest.vpaid) {
                    context.dispatch(AdEvent.VPAID_MANIFEST);
                } else {
                    this.views.playerView.setVisibility(View.VISIBLE);

                    // Any web content is hidden, replaced with a blank page and cleared from
                    // history so it cannot show behind the native ad.
                    WebView webView = this.views.webView;

                    if (webView != null) {
                        webView.setVisibility(View.GONE);
                        webView.loadUrl("about:blank");
                        webView.clearHistory();
                    }

                    primaryPlayer.setPlayWhenReady(false);

                    // The content position is saved only when the ad will take over the primary
                    // player and no ad is already active, so a second ad in a row keeps the first
                    // saved position; negative positions are clamped to 0.
                    if (m1_2.D() && !this.views.adActive) {
                        long position = Math.max(0, primaryPlayer.getCurrentPosition());
                        primaryPlayer.getCurrentMediaItemIndex();
                        this.views.savedPosition = position;
                    }

                    boolean requiresSeek = this.views.seekPosition != C.TIME_UNSET;
                    // Passing true starts the ad from its beginning, and adActive is set
                    // afterwards so later states know an ad now occupies the player.
                    activePlayer.setMediaSource(nextRequest.mediaSource, true);
                    activePlayer.prepare();
                    this.views.adActive = true;

                    if (requiresSeek) {
                        activePlayer.seekTo(activePlayer.getCurrentMediaItemIndex(), this.views.seekPosition);
                    }

                    EasyPlexPlayerView easyPlexPlayer = (EasyPlexPlayerView) this.views.playerView;
                    easyPlexPlayer.setPlayer(activePlayer, listeners.playerListener);
                    easyPlexPlayer.setMediaModel(nextRequest);
                    // The remaining-ad count is the size of the provider's ads list, or 0 when
                    // that list is null.
                    List adMediaList = (List) playbackRequestProvider.ads;
                    easyPlexPlayer.setAvailableAdLeft(adMediaList != null ? adMediaList.size() : 0);
                    activePlayer.setPlayWhenReady(true);
                    // MovieFinishState removes this analytics listener from the same player,
                    // chosen by the same m1_2.D() test.
                    activePlayer.addAnalyticsListener(listeners.analyticsListener);
                    ((EasyPlexPlayerView) this.views.playerView).getSubtitleView().setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public final AdState nextState(AdEvent adEvent, StateFactory factory) {

        // NEXT_AD re-enters this state through the factory to play the next request; any event not
        // listed returns null.
        if (adEvent == AdEvent.NEXT_AD) {
            return factory.create(AdPlaybackState.class);
        } else if (adEvent == AdEvent.AD_CLICK) {
            return factory.create(BackFromVastAdState.class);
        } else if (adEvent == AdEvent.AD_FINISH) {
            return factory.create(MovieFinishState.class);
        } else if (adEvent == AdEvent.VPAID_MANIFEST) {
            return factory.create(VpaidState.class);
        } else {
            return null;
        }
    }
}
