package ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.player.listeners.StreamOptionListener;
import app.quality.QualityOption;
import model.Movie;

/**
 * The qualities of the video at position of a movie that the player's movie list resolved: several
 * are offered in a list, a single one plays at once; either way through StreamOptionListener
 * (kind 1), which starts the player on the pick.
 */
public class AdapterQualityCallback implements CastHelper.CastHelperCallbacks {
    public final MovieListAdapter adapter;
    public final Movie movie;
    public final int position;

    public AdapterQualityCallback(MovieListAdapter adapter, Movie movie, int position) {
        this.adapter = adapter;
        this.movie = movie;
        this.position = position;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        StreamOptionListener pick = new StreamOptionListener(this, movie, position, qualities, 1);
        if (!multiple) {
            pick.onClick(null, 0);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                .setTitle(adapter.context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, pick)
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
