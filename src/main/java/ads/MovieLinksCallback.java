/*
 * Acts as the CastHelper callback for one movie and turns its resolved qualities into a play. A
 * null or empty list shows the error toast. A single or non-multiple result launches the first URL
 * at once. Several results open a cancelable dialog labelled by quality, and the picked row's URL
 * is launched through the adapter.
 */
package ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.quality.QualityOption;
import model.Movie;

/**
 * Receives the qualities a movie's link resolved to: several are offered by label, one plays at
 * once in the player.
 */
public class MovieLinksCallback implements CastHelper.CastHelperCallbacks {
    public final MovieListAdapter adapter;
    public final Movie movie;

    public MovieLinksCallback(MovieListAdapter adapter, Movie movie) {
        this.adapter = adapter;
        this.movie = movie;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        // When multiple is false, only the first entry is played, even if the list holds more.
        if (!multiple || qualities.size() == 1) {
            adapter.launchPlayer(movie, qualities.get(0).url);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).quality;
        }
        new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                .setTitle(adapter.context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, (dialog, which) -> adapter.launchPlayer(movie, qualities.get(which).url))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
