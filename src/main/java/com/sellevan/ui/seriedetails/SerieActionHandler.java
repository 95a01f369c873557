/*
 * Turns the quality list a CastHelper reports for a serie episode into a player dialog. A null or
 * empty list shows a toast. A single-quality result goes straight to the dialog for index 0, and
 * several qualities first show a cancelable list of their labels. The dialog's VLC button gets an
 * ActionClickListener2 of kind 10 with the list, anime, chosen index and dialog; its close button
 * dismisses it.
 */
package com.sellevan.ui.seriedetails;

import android.app.Dialog;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.listeners.ActionClickListener2;
import app.media.AnimeDetails;
import app.quality.QualityOption;

/**
 * The qualities found for a serie episode's link: with several the user picks one, then the
 * player dialog opens, whose VLC choice plays the picked quality in VLC.
 */
public final class SerieActionHandler implements CastHelper.CastHelperCallbacks {

    public final SerieDetailsActivity.SerieCallbacks host;
    public final AnimeDetails anime;

    public SerieActionHandler(SerieDetailsActivity.SerieCallbacks host, AnimeDetails anime) {
        this.host = host;
        this.anime = anime;
    }

    @Override
    public void onError() {
        Toast.makeText(host.activity, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(host.activity, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // When multiple is false, only the first entry is used, whatever the list's size.
        if (!multiple) {
            showPlayers(qualities, 0);
            return;
        }
        // The labels keep the list's order, so the tapped position which indexes the same
        // QualityOption.
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        new AlertDialog.Builder(host.activity, R.style.MyAlertDialogTheme)
                .setTitle(host.activity.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, (d, which) -> showPlayers(qualities, which))
                .show();
    }

    /** The player dialog for the quality at index. */
    void showPlayers(ArrayList<QualityOption> qualities, int index) {
        Dialog dialog = new Dialog(host.activity);
        // Feature id 1 is Window.FEATURE_NO_TITLE, which drops the dialog's title bar.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.findViewById(R.id.vlc).setOnClickListener(new ActionClickListener2(this, qualities, anime, index, dialog, 10));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
