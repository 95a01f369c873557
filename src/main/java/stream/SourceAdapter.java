package stream;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.sellevan.R;

import java.util.ArrayList;

import model.Movie;
import observers.SourcesObserver;
import app.cast.CastHelper;
import app.listeners.ActionClickListener2;
import app.quality.QualityOption;

/**
 * The qualities found for a history row's episode link: the first one plays, for the episode at
 * episodeIndex, through the player dialog's app-player choice.
 */
public final class SourceAdapter implements CastHelper.CastHelperCallbacks {

    public final SourcesObserver observer;
    public final Movie movie;
    public final int episodeIndex;

    public SourceAdapter(SourcesObserver observer, Movie movie, int episodeIndex) {
        this.observer = observer;
        this.movie = movie;
        this.episodeIndex = episodeIndex;
    }

    Context context() {
        return observer.parent.outer.context;
    }

    @Override
    public void onError() {
        Toast.makeText(context(), "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(context(), "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // The first quality is played; the dialog carries the episode's position.
        showPlayers(qualities, episodeIndex);
    }

    /** The player dialog for the quality list, with the choice at index. */
    void showPlayers(ArrayList<QualityOption> qualities, int index) {
        Dialog dialog = new Dialog(context());
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new ActionClickListener2(this, qualities, movie, index, dialog, 12));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
