/*
 * Handles the qualities resolved for a serie episode's stream. When multiple is false, the first
 * quality plays at once through SerieDetailsActivity.playStream. Otherwise a cancelable dialog
 * lists every quality's label, and StreamSelectListener handles the pick with the same response,
 * details and media. The activity for the dialog and for the error toast comes from handler.
 */
package com.sellevan.ui.seriedetails;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.listeners.StreamSelectListener;
import app.media.AnimeDetails;
import app.quality.QualityOption;
import app.responses.CommentsResponse;
import model.Movie;

/**
 * The qualities of a serie episode's stream: several are offered in a list (the pick goes through
 * StreamSelectListener), a single one plays at once.
 */
public class SerieStreamCallback implements CastHelper.CastHelperCallbacks {
    public final SerieDetailsActivity.StreamHandler handler;
    public final AnimeDetails details;
    public final CommentsResponse response;
    public final Movie media;

    public SerieStreamCallback(SerieDetailsActivity.StreamHandler handler, AnimeDetails details,
            CommentsResponse response, Movie media) {
        this.handler = handler;
        this.details = details;
        this.response = response;
        this.media = media;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        SerieDetailsActivity activity = handler.activity;
        // The multiple flag, not the list size, picks the path; the single path reads get(0)
        // without a check, so the list must hold at least one quality.
        if (!multiple) {
            SerieDetailsActivity.playStream(activity, qualities.get(0).url, details, response, media);
            return;
        }
        // Labels keep the list's order, so the dialog's clicked position indexes straight into
        // qualities; for example, three qualities fill labels[0] to labels[2].
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setTitle(activity.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, new StreamSelectListener(this, response, qualities, details, media))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(handler.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
