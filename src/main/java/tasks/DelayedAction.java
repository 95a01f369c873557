/*
 * Runs deferred work chosen by kind. Its only case, 2, rebuilds the player's playback request from
 * the current playback view with a local subtitle file. It restarts playback with that request,
 * then refreshes the view and sets its subtitle label.
 */
package tasks;

import android.net.Uri;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.player.listeners.SubtitleSelector;
import app.util.ViewUtils;
import controller.PlaybackStatusView;
import playback.PlaybackRequest;
import subtitles.SubtitleEntry;

/**
 * Delayed actions the shrinker merged into one Runnable, chosen by kind: 2 applies the downloaded
 * VTT subtitle (1.vtt) to what plays, the way SrtSubtitleApplier applies 1.srt.
 */
public final class DelayedAction implements Runnable {
    /**
     * The position in entries of the picked subtitle. Kind 2 reads that entry's name, so the index
     * must be in range or get throws.
     */
    public final int index;
    /**
     * For kind 2 this is the SubtitleSelector whose player is reloaded; any other type fails the
     * cast.
     */
    public final Object target;
    public final List entries;
    public final int kind;

    public DelayedAction(int index, Object target, List entries, int kind) {
        this.index = index;
        this.target = target;
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                SubtitleSelector owner = (SubtitleSelector) target;
                EasyPlexMainPlayer easyPlexMainPlayer = owner.player;
                // This fixed primary-storage path must match where SubtitleDownloadCallback writes 1.vtt.
                String str = "file:///storage/emulated/0/Android/data/" + easyPlexMainPlayer.getPackageName() + "/files/data/1.vtt";
                // The picked entry's name becomes both the request's second argument and the label
                // shown after the reload.
                String name = ((SubtitleEntry) entries.get(index)).getName();
                // Each value comes from the player's current PlaybackStatusView, so the media id,
                // kind, language and image stay those of what is playing.
                String mediaId = ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).getMediaId();
                String mediaKind = ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).getKind();
                String lang = ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).getLang();
                String image = String.valueOf(((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).getImage());
                // The subtitle name is passed as the second id argument. position.value is carried over so
                // playback resumes at the same point, and the rating is reset to 0.
                easyPlexMainPlayer.reloadPlayback(easyPlexMainPlayer.playbackRequest = PlaybackRequest.create(mediaId, name, lang, mediaKind, ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).getTitle(), String.valueOf(((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).getVideoUri()), image, String.valueOf(ViewUtils.resolveUri(easyPlexMainPlayer, Uri.parse(str))), null, null, null, null, null, null, null, null, null, ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).position.value, ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).getBackdrop(), ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).getSummary(), ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).primaryOption.value, ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).secondaryOption.value, ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).getExtraInfo(), null, 0.0f, ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).getItemId(), ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).getItemName(), ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).itemValue.value));
                ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).refresh();
                ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).setSubtitleLabel(name);
                // Without this return the case would fall through into default and throw after the
                // subtitle was already applied.
                return;
            }
            default:
                // Any kind other than 2 lands here, so a DelayedAction built with another kind
                // fails as soon as run is called.
                throw new IllegalStateException("No delayed action of kind " + kind);
        }
    }
}
