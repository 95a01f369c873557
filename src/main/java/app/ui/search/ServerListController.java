/*
 * Turns a quality list from the source callbacks into a choice for the user. A null or empty list
 * shows a short "NULL" toast. A list with multiple false goes straight to the player sheet at
 * index 0. Otherwise a dialog of the qualities' labels comes first, and the tapped row's index
 * goes on to the sheet. The sheet's MX row gets an ActionClickListener2 carrying this handler, the
 * list, the movie, the index and the dialog, and its close button only dismisses.
 */
package app.ui.search;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import java.util.ArrayList;

import model.Movie;
import app.cast.CastHelper;
import app.listeners.ActionClickListener2;
import app.quality.QualityOption;

/**
 * The qualities found for a search result's server link: the user picks one, and the player
 * dialog's MX choice opens it on the movie's first source.
 */
public final class ServerListController extends sources.MovieSourceHandler implements CastHelper.CastHelperCallbacks {

    /**
     * Both fields hold the same listener, which is also what the superclass constructor receives.
     */
    public final CastSessionHandler.CastSessionListener listener;
    public final CastSessionHandler.CastSessionListener handler;
    public final Movie movie;

    public ServerListController(CastSessionHandler.CastSessionListener listener, Movie movie) {
        super(listener);
        this.listener = listener;
        this.handler = listener;
        this.movie = movie;
    }

    /**
     * Every toast and dialog here gets its context through the listener's handler, so that chain
     * has to be in place before any callback fires.
     */
    Context context() {
        return listener.handler.context;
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
        // With multiple false only the first entry is used, whatever the list's size.
        if (!multiple) {
            showPlayers(qualities, 0);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        new AlertDialog.Builder(context(), R.style.MyAlertDialogTheme)
                .setTitle(context().getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, (d, which) -> showPlayers(qualities, which))
                .show();
    }

    /** The player dialog for the quality list, with the choice at index. */
    void showPlayers(ArrayList<QualityOption> qualities, int index) {
        Dialog dialog = new Dialog(context());
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new ActionClickListener2(this, qualities, movie, index, dialog, 6));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
