/*
 * Handles a CastHelper's quality list for a serie episode on the details screen. With multiple
 * false, it plays the first quality's url through SerieDetailsActivity.openStream; otherwise it
 * lists the labels in a cancelable dialog. A pick builds a ShowAdClickListener of kind 1 with the
 * list, chosen index, episode, response, item and the list dialog, then calls its onClick at once
 * with no view.
 */
package com.sellevan.ui.seriedetails;

import android.app.Dialog;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.listeners.ShowAdClickListener;
import app.media.AnimeDetails;
import app.quality.QualityOption;
import app.responses.CommentsResponse;
import model.Movie;

/**
 * The qualities of a serie episode's stream: one is played at once, several are offered in a
 * list whose pick is played on the details screen.
 */
public class SerieCastCallbacks implements CastHelper.CastHelperCallbacks {
    public final SerieDetailsActivity.SerieCallbacks listener;
    public final AnimeDetails episode;
    public final CommentsResponse response;
    public final Movie item;

    public SerieCastCallbacks(SerieDetailsActivity.SerieCallbacks listener, AnimeDetails episode,
            CommentsResponse response, Movie item) {
        this.listener = listener;
        this.episode = episode;
        this.response = response;
        this.item = item;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        if (!multiple) {
            SerieDetailsActivity.openStream(listener.activity, qualities.get(0).url, episode, response, item);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        // The dialog handed to the listener is this list dialog, cast from DialogInterface.
        // onClick(null) runs the listener directly rather than through a view tap.
        new AlertDialog.Builder(listener.activity, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setCancelable(true)
                .setItems(labels, (dialog, which) -> new ShowAdClickListener(this, qualities, which, episode,
                        response, item, (Dialog) dialog, 1).onClick(null))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(listener.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
