/*
 * When an Appnext ad closes, resumes playback of the source and index captured at construction.
 * The player is asked for its playback view, and the view's kind decides whether the alternate or
 * the regular source routine runs.
 */
package app.player.listeners;

import com.appnext.core.callbacks.OnAdClosed;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import app.responses.CommentsResponse;
import controller.PlaybackStatusView;

public final class AdClosedListener implements OnAdClosed {
    public final int index;
    public final EasyPlexMainPlayer player;
    public final CommentsResponse source;

    public AdClosedListener(EasyPlexMainPlayer easyPlexMainPlayer, CommentsResponse commentsResponse, int i) {
        this.player = easyPlexMainPlayer;
        this.source = commentsResponse;
        this.index = i;
    }

    @Override // com.appnext.core.callbacks.OnAdClosed
    public final void onAdClosed() {
        int i = EasyPlexMainPlayer.initMarker;
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        // Only a kind of exactly "1" takes the alternate path; any other string, empty included,
        // goes to playSource. getKind must not return null, since equals is called on its result.
        if (((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).getKind().equals("1")) {
            easyPlexMainPlayer.playAlternateSource(this.source, this.index);
        } else {
            easyPlexMainPlayer.playSource(this.source, this.index);
        }
    }
}
