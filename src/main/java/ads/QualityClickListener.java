package ads;

import android.content.DialogInterface;

import app.media.Episode;
import episodes.EpisodeVideo;
import app.quality.QualityOption;

import java.util.ArrayList;

/**
 * Handles a pick in the quality dialog.
 */
public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final QualityDialogCallback parentCallback;
    public final int position;
    public final ArrayList<QualityOption> qualities;
    public final Episode episode;

    public QualityClickListener(QualityDialogCallback qualityDialogCallback, Episode episode, ArrayList<QualityOption> qualities, int position) {
        this.parentCallback = qualityDialogCallback;
        this.episode = episode;
        this.qualities = qualities;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The qualities are those the resolver found for the episode's first video (the one
        // EpisodeAdapter resolves), so the clicked index selects the URL and the video is the first.
        String url = this.qualities.get(which).url;
        EpisodeVideo link = (EpisodeVideo) this.episode.getVideos().get(0);
        this.parentCallback.holder.launchPlayer(this.position, this.episode, link, url);
    }
}
