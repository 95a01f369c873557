package app.ads;

import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;

/**
 * The episode screen's handle for the player choice of its quality dialog: the in-app player
 * button (MultiActionClickListener, action 7) plays the first quality through activity.
 */
public final class EpisodeQualityCallback {
    public final EpisodeDetailsActivity activity;

    public EpisodeQualityCallback(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }
}
