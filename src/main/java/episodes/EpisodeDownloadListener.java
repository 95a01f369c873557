/*
 * Downloads an episode from its dialog's button. A tap first checks the download setting, then
 * that the episode has a first video with a link, showing a toast and stopping on either failure.
 * Otherwise it names the file from the owning adapter's anime name and season plus the episode
 * number, and queues the link in DownloadEngine under the episode's id.
 */
package episodes;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.sellevan.R;

import java.util.List;

import app.media.Episode;
import downloads.DownloadEngine;

/** The download button of an episode's dialog: hands the episode's first video to the app's download engine. */
public final class EpisodeDownloadListener implements View.OnClickListener {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode episode;
    public final int position;
    public final int kind;

    public EpisodeDownloadListener(EpisodeAdapter.EpisodeViewHolder holder, Episode episode, int position, int kind) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = holder.this$0.context;
        // Downloads go ahead only when enableDownload is exactly 1; any other value shows the
        // disabled toast.
        if (holder.this$0.settingsManager.getSettings().getEnableDownload() != 1) {
            Toast.makeText(context, R.string.download_disabled, Toast.LENGTH_SHORT).show();
            return;
        }
        List<Episode> videos = episode.getVideos();
        // Only the first video is used; a null list, an empty list or a null first link ends with
        // a toast.
        if (videos == null || videos.isEmpty() || videos.get(0).getLink() == null) {
            Toast.makeText(context, R.string.about_no_stream_download, Toast.LENGTH_SHORT).show();
            return;
        }
        // For example, anime Foo, season 2 and episode 5 give the name Foo S2E5.
        String name = holder.this$0.animeName + " S" + holder.this$0.seasonNumber + "E" + episode.getEpisodeNumber();
        DownloadEngine.getInstance(context).enqueue(videos.get(0).getLink(), episode.getId(), name);
    }
}
