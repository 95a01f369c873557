package player;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.listeners.EpisodeListAdapter;
import app.quality.QualityOption;
import app.util.ViewUtils;
import model.Movie;
import tasks.EpisodeClickTask;

/**
 * Receives the qualities an episode row's link was resolved into: one plays at once, several are
 * offered in a picker whose choice plays in the app's player.
 */
public class StreamHolder implements CastHelper.CastHelperCallbacks {
    public final EpisodeClickTask task;
    public final Movie movie;
    /** The episode list of the row, as the quality dialogs name it. */
    public final EpisodeListAdapter this$0;

    public StreamHolder(EpisodeClickTask task, Movie movie) {
        this.task = task;
        this.movie = movie;
        this.this$0 = task.owner.adapter;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        EpisodeListAdapter adapter = task.owner.adapter;
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        if (!multiple) {
            ViewUtils.playStream(adapter.context, qualities.get(0).url, movie, adapter.appContext);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).quality != null ? qualities.get(i).quality : qualities.get(i).label;
        }
        new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                .setTitle(adapter.context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, (dialog, which) -> ViewUtils.playStream(adapter.context, qualities.get(which).url,
                        movie, adapter.appContext))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(task.owner.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
