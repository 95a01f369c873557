package app.ads;

import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;

/**
 * The episode screen's handle for its quality dialog: the picked quality plays through activity.
 */
public final class EpisodeQualityHandler {
    public final EpisodeDetailsActivity activity;

    public EpisodeQualityHandler(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }
}
