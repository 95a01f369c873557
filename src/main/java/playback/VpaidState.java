/*
 * Plays VPAID ads in a web view instead of the native player. handle pauses the primary and active
 * players and hides the player view and subtitles. It then shows the web view and loads a page
 * with a JavaScript interface attached. nextState re-enters itself on VPAID_MANIFEST, goes to
 * AdPlaybackState on NEXT_AD and to MovieFinishState on VPAID_FINISH.
 */
package playback;

import android.view.View;
import android.webkit.WebView;

import com.solretix.core.m1_2;
import com.google.android.exoplayer2.Player;
import com.sellevan.ui.player.views.EasyPlexPlayerView;

import ads.AdContext;
import factory.StateFactory;
import media.PlaybackRequestProvider;
import player.PlayerListeners;
import player.PlayerViews;
import state.AbstractAdState;
import state.AdEvent;
import state.AdState;
import vpaid.TubiJsInterface;

public final class VpaidState extends AbstractAdState {

    @Override
    public final void handle(AdContext context) {
        super.handle(context);

        if (!handleSharedState(context)) {
            PlayerViews views = this.views;
            PlayerListeners listeners = this.listeners;
            PlaybackRequestProvider requestProvider = this.requestProvider;
            Player primaryPlayer = views.primaryPlayer;
            Player activePlayer;
            // Each player is paused only if it is set to play. When m1_2.D() is true, the active
            // player is the primary one and the second check finds it already paused.
            if (primaryPlayer != null && primaryPlayer.getPlayWhenReady()) {
                primaryPlayer.setPlayWhenReady(false);
            }

            if (m1_2.D()) {
                activePlayer = views.primaryPlayer;
            } else {
                activePlayer = views.secondaryPlayer;
            }
            if (activePlayer != null && activePlayer.getPlayWhenReady()) {
                activePlayer.setPlayWhenReady(false);
            }

            TubiJsInterface tubiInterface = listeners.tubiInterface;

            // Nothing is shown unless the listeners hold a JavaScript interface and the provider
            // has a current request; views.webView must then be non-null, because it is used
            // without a check.
            if (tubiInterface != null && requestProvider.getPlaybackRequest() != null) {
                tubiInterface.init();

                views.playerView.setVisibility(View.INVISIBLE);
                WebView webView = views.webView;
                webView.setVisibility(View.VISIBLE);
                // bringToFront puts the web view above the hidden player view, and invalidate
                // makes it redraw.
                webView.bringToFront();
                webView.invalidate();
                // The interface is added before loadUrl so scripts on the loaded page can reach it
                // under this name.
                webView.addJavascriptInterface(tubiInterface, "TubiNativeJSInterface");
                webView.loadUrl("https://tubitv.com/");
                ((EasyPlexPlayerView) views.playerView).getSubtitleView().setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public final AdState nextState(AdEvent adEvent, StateFactory factory) {

        switch (adEvent) {
            case VPAID_MANIFEST:
                return factory.create(VpaidState.class);
            case VPAID_FINISH:
                return factory.create(MovieFinishState.class);
            case NEXT_AD:
                return factory.create(AdPlaybackState.class);
            default:
                return null;
        }
    }
}
