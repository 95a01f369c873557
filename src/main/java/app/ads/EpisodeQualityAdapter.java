package app.ads;

import android.widget.Toast;

import com.sellevan.R;
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.quality.QualityOption;
import media.MediaItem2;

/**
 * The qualities the resolver found for the episode shown on the episode details screen: one link
 * plays at once, several are offered in a list whose pick plays. The player sheet of that screen
 * reads the screen from it (activity).
 */
public final class EpisodeQualityAdapter implements CastHelper.CastHelperCallbacks {
    public final EpisodeDetailsActivity activity;
    public final MediaItem2 item;

    public EpisodeQualityAdapter(EpisodeDetailsActivity activity, MediaItem2 item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        if (!multiple || qualities.size() == 1) {
            activity.playWithUrl(item, qualities.get(0).url);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int index = 0; index < qualities.size(); index++) {
            labels[index] = qualities.get(index).label;
        }
        new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setTitle(activity.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, (dialog, which) -> activity.playWithUrl(item, qualities.get(which).url))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
