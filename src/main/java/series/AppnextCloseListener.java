/*
 * Plays a stored episode of a serie on its details screen once the Appnext rewarded video is
 * closed.
 */
package series;

import com.appnext.core.callbacks.OnAdClosed;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import app.media.AnimeDetails;
import model.Movie;

/** Appnext's rewarded video of a serie's episode was closed: the stored episode plays. */
public final class AppnextCloseListener implements OnAdClosed {

    public final AnimeDetails episode;
    public final Movie serie;
    public final SerieDetailsActivity activity;

    public AppnextCloseListener(AnimeDetails episode, Movie serie, SerieDetailsActivity activity) {
        this.episode = episode;
        this.serie = serie;
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Runs on any close, with no check that the video was watched to the end.
        activity.playEpisode(episode, serie);
    }
}
