/*
 * Plays an episode's media item in the episode details screen once its qualities resolve, or shows
 * an "Error" toast when they don't.
 */
package series;

import android.widget.Toast;

import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.quality.QualityOption;
import app.util.ViewUtils;
import media.MediaItem2;

/** The qualities resolved for the episode details screen's link: the first one plays. */
public final class EpisodeServerCallback implements CastHelper.CastHelperCallbacks {
    public final EpisodeDetailsActivity activity;
    public final MediaItem2 item;

    public EpisodeServerCallback(EpisodeDetailsActivity activity, MediaItem2 item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onError() {
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        // Null or empty lists count as errors, so the entry at index 0 used below exists.
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        // Only the first quality's URL is used, whatever multiple says.
        ViewUtils.playMediaItem(activity, qualities.get(0).url, item, activity.appContext);
    }
}
