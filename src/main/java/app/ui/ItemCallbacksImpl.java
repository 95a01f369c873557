package app.ui;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.quality.QualityOption;
import model.Movie;

/**
 * The qualities resolved for a details row's movie: several are offered in a picker, one is played
 * at once, on the connected cast device or else in the app's player. A failed resolve shows a short toast.
 */
public final class ItemCallbacksImpl implements CastHelper.CastHelperCallbacks {

    public final DetailsFragment.ItemCallbacks owner;
    public final Movie movie;

    public ItemCallbacksImpl(DetailsFragment.ItemCallbacks owner, Movie movie) {
        this.owner = owner;
        this.movie = movie;
    }

    @Override
    public void onError() {
        Toast.makeText(owner.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTaskCompleted(ArrayList<QualityOption> qualities, boolean multiple) {
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(owner.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!multiple) {
            play(qualities.get(0));
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).quality;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.outer.context, R.style.MyAlertDialogTheme);
        builder.setTitle(owner.outer.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(labels, (dialog, which) -> play(qualities.get(which)));
        builder.show();
    }

    private void play(QualityOption quality) {
        owner.castMovie(movie, quality.url);
    }
}
