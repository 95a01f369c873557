/*
 * Runs after a subtitle download to reload the current video with an .srt subtitle file. A new
 * PlaybackRequest is built from the playback view's current state, and only the chosen entry's
 * name and a subtitle URI resolved from a fixed file path differ. The request is stored on the
 * player and reloaded, then the view is refreshed and labelled with the entry's name.
 * SubtitlePickListener posts this five seconds after starting the download, so it relies on the
 * extracted file being at that path by then.
 */
package app.player.listeners;

import android.net.Uri;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import controller.PlaybackStatusView;
import playback.PlaybackRequest;
import subtitles.SubtitleEntry;
import app.util.ViewUtils;

public final class SrtSubtitleApplier implements Runnable {
    public final List entries;
    public final int index;
    public final SubtitleSelector owner;

    @Override // java.lang.Runnable
    public final void run() {
        EasyPlexMainPlayer easyPlexMainPlayer = this.owner.player;
        // Environment.getDataDirectory() is "/data", so SubtitleDownloadCallback extracts into the
        // external files folder plus "/data" and names an srt "1.srt". That gives
        // .../Android/data/<package>/files/data/1.srt on the primary storage root written here.
        String str = "file:///storage/emulated/0/Android/data/" + easyPlexMainPlayer.getPackageName() + "/files/data/1.srt";
        // The entry name goes into the second request slot, where the movie paths put the ID
        // again, and it also becomes the label.
        String name = ((SubtitleEntry) this.entries.get(this.index)).getName();
        String mediaId = ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).getMediaId();
        String kind = ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).getKind();
        String lang = ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).getLang();
        String image = String.valueOf(((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).getImage());
        // Everything else is copied from the playback view, including getVideoUri and
        // position.value, so the same video reloads with the same options. The rating slot is
        // fixed at 0.0f.
        easyPlexMainPlayer.reloadPlayback(easyPlexMainPlayer.playbackRequest = PlaybackRequest.create(mediaId, name, lang, kind, ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).getTitle(), String.valueOf(((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).getVideoUri()), image, String.valueOf(ViewUtils.resolveUri(easyPlexMainPlayer, Uri.parse(str))), null, null, null, null, null, null, null, null, null, ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).position.value, ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).getBackdrop(), ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).getSummary(), ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).primaryOption.value, ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).secondaryOption.value, ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).getExtraInfo(), null, 0.0f, ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).getItemId(), ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).getItemName(), ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).itemValue.value));
        ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).refresh();
        ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).setSubtitleLabel(name);
    }

    /**
     * entries and index come from SubtitlePickListener, so index is a position in the filtered
     * dialog list.
     */
    public SrtSubtitleApplier(SubtitleSelector subtitleSelector, List list, int i) {
        this.owner = subtitleSelector;
        this.entries = list;
        this.index = i;
    }
}
