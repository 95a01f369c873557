/*
 * Plays an episode from its dialog's button. A tap checks that the episode has a first video with
 * a link and shows a toast if not. Otherwise it reaches the StreamFragment through the holder,
 * closes the dialog and hands playback of that first video to WatchAdsUnlockDialog.gate. The gate
 * also receives the movie's premium flag and the ad settings.
 */
package episodes;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.sellevan.R;

import java.util.List;

import app.media.Episode;
import app.listeners.StreamFragment;

/** The play button of an episode's dialog: plays the episode's first video, past the gate a tap on its row meets. */
public final class EpisodePlayListener implements View.OnClickListener {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode episode;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public EpisodePlayListener(EpisodeAdapter.EpisodeViewHolder holder, Episode episode, int position, Dialog dialog,
            int kind) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EpisodeAdapter adapter = holder.this$0;
        List<Episode> videos = episode.getVideos();
        // The same first-video check as the download button, with the same toast.
        if (videos == null || videos.isEmpty() || videos.get(0).getLink() == null) {
            Toast.makeText(adapter.context, R.string.about_no_stream_download, Toast.LENGTH_SHORT).show();
            return;
        }
        // The holder must be a StreamFragment.StreamCallbacks; a holder of any other class throws
        // ClassCastException here.
        StreamFragment fragment = ((StreamFragment.StreamCallbacks) holder).fragment;
        // The dialog is dismissed before the gate runs, and playback is passed to the gate as a
        // callback rather than started here.
        dialog.dismiss();
        app.ui.WatchAdsUnlockDialog.gate((android.app.Activity) fragment.context, fragment.appContext, fragment.adSettings,
                fragment.movie.getPremium(), () -> fragment.playEpisode(episode, videos.get(0).getLink(), videos.get(0)));
    }
}
