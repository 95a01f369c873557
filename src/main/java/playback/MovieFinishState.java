/*
 * Restores the main content after ads, or when there is no preroll. handle detaches the ad
 * analytics listener and points the player view back at the primary player and the original
 * request. It reloads the content when an ad took over the primary player or that player is idle,
 * then resumes playback and hides the web view. nextState moves to AdReceivedState on MAKE_AD_CALL
 * and to AdlessState on MOVIE_FINISH.
 */
package playback;

import android.view.View;

import com.solretix.core.m1_2;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.sellevan.ui.player.views.EasyPlexPlayerView;

import ads.AdContext;
import controller.PlaybackStatusView;
import factory.StateFactory;
import player.PlayerListeners;
import player.PlayerViews;
import playback.PlaybackRequest;
import state.AbstractAdState;
import state.AdEvent;
import state.AdState;

public final class MovieFinishState extends AbstractAdState {

    @Override
    public final void handle(AdContext context) {
        super.handle(context);

        if (!handleSharedState(context)) {
            PlayerViews playerViews = this.views;
            PlayerListeners listeners = this.listeners;
            PlaybackRequest originalRequest = this.request;

            ExoPlayer currentActivePlayer;

            if (m1_2.D()) {
                currentActivePlayer = playerViews.primaryPlayer;
            } else {
                currentActivePlayer = playerViews.secondaryPlayer;
            }

            ExoPlayer primaryPlayer = playerViews.primaryPlayer;

            // adPlaying is true only when the ad ran on the primary player itself and adActive is
            // still set; only then must that player's media be replaced.
            boolean adPlaying = m1_2.D() && playerViews.adActive;
            currentActivePlayer.removeAnalyticsListener(listeners.analyticsListener);

            if (adPlaying) {
                currentActivePlayer.setPlayWhenReady(false);
            }

            EasyPlexPlayerView easyPlexPlayerView = (EasyPlexPlayerView) playerViews.playerView;
            easyPlexPlayerView.setPlayer(primaryPlayer, listeners.playerListener);
            easyPlexPlayerView.setMediaModel(originalRequest);

            // STATE_IDLE means the primary player is not prepared, so the content is also loaded
            // here even when no ad replaced it.
            boolean ended = primaryPlayer.getPlaybackState() == Player.STATE_IDLE;

            if (adPlaying || ended) {
                // The content is set and prepared, then seeked to the position AdPlaybackState
                // saved; for example, with a savedPosition of 42000 ms, playback resumes 42
                // seconds in, and a value of C.TIME_UNSET skips the seek.
                primaryPlayer.setMediaSource(originalRequest.mediaSource, false);

                primaryPlayer.prepare();
                if (playerViews.savedPosition != C.TIME_UNSET) {
                    primaryPlayer.seekTo(primaryPlayer.getCurrentMediaItemIndex(), playerViews.savedPosition);
                }
            }

            primaryPlayer.setPlayWhenReady(true);

            // Cleared after the switch back, so the next AdPlaybackState saves the content
            // position again.
            playerViews.adActive = false;

            playerViews.playerView.setVisibility(View.VISIBLE);
            if (playerViews.webView != null) {
                playerViews.webView.setVisibility(View.GONE);
                playerViews.webView.clearHistory();
            }

            PlaybackStatusView controller = (PlaybackStatusView) ((EasyPlexPlayerView) this.views.playerView).getPlayerController();

            // Subtitles are hidden while ads play and are shown again only when both the subtitle
            // state and the caption state are enabled.
            if (controller.subtitleState.enabled.booleanValue()) {
                if (controller.captionState.enabled.booleanValue()) {
                    ((EasyPlexPlayerView) playerViews.playerView).getSubtitleView().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public final AdState nextState(AdEvent adEvent, StateFactory factory) {

        // MAKE_AD_CALL starts another ad round from the content, MOVIE_FINISH moves to
        // AdlessState, and any other event returns null.
        if (adEvent == AdEvent.MAKE_AD_CALL) {
            return factory.create(AdReceivedState.class);
        } else if (adEvent == AdEvent.MOVIE_FINISH) {
            return factory.create(AdlessState.class);
        }

        return null;
    }
}
