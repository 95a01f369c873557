/*
 * Decides how a resolved anime episode link is played. onQualitiesLoaded reports a null or empty
 * list as an error and sends a lone quality, or a result not marked multiple, to choosePlayer at
 * index 0. Otherwise the user picks from a labelled dialog, and each non-error path then reaches
 * choosePlayer. choosePlayer reads the player type from the host activity's settings: any value
 * but 1 streams the chosen url at once. A value of 1 opens a full-window sheet whose three rows
 * hand the list, the index and the details to their own click listeners.
 */
package com.sellevan.ui.animes;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.listeners.AnimeItemClickListener;
import app.listeners.StreamOptionClickListener;
import app.listeners.VideoOptionClickListener;
import app.media.AnimeDetails;
import app.quality.QualityOption;
import app.responses.CommentsResponse;
import model.Movie;

/**
 * What an anime episode's link resolved into: with several qualities the user picks one, then
 * (when the player-type setting is 1) the player it opens in; otherwise the app's player plays it.
 */
public class AnimeDetailsFragment implements CastHelper.CastHelperCallbacks {
    public final AnimeDetails details;
    public final Movie movie;
    public final CommentsResponse response;
    public final AnimeDetailsActivity.DetailsCallbacks host;
    public final AnimeDetailsActivity.StreamCallback parent;

    public AnimeDetailsFragment(AnimeDetails details, Movie movie, CommentsResponse response, AnimeDetailsActivity.DetailsCallbacks host) {
        this.details = details;
        this.movie = movie;
        this.response = response;
        this.host = host;
        this.parent = new AnimeDetailsActivity.StreamCallback(host.activity);
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        // This check runs before any index is read, so get(0) further down is never reached with
        // an empty list.
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        // Example: multiple true with a single quality still skips the dialog and plays index 0.
        if (!multiple || qualities.size() == 1) {
            choosePlayer(qualities, 0);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        new AlertDialog.Builder(host.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setCancelable(true)
                .setItems(labels, (dialog, which) -> choosePlayer(qualities, which))
                .show();
    }

    /** Player type 1 offers the players; any other plays the picked quality in the app's player. */
    void choosePlayer(ArrayList<QualityOption> qualities, int which) {
        // Example: a player type of 0 or 2 streams qualities.get(which).url through openEpisode,
        // and only 1 shows the sheet.
        if (host.activity.settingsManager.getSettings().getPlayerType() != 1) {
            AnimeDetailsActivity.openEpisode(host.context, qualities.get(which).url, details, response, movie);
            return;
        }
        Dialog sheet = new Dialog(host.context);
        sheet.requestWindowFeature(1);
        sheet.setContentView(R.layout.dialog_bottom_stream);
        // Back presses and outside taps leave the sheet open, and bt_close dismisses it.
        sheet.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(sheet.getWindow().getAttributes());
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored to the bottom and
        // fills the window.
        lp.gravity = 80;
        lp.width = -1;
        lp.height = -1;
        LinearLayout mxPlayer = sheet.findViewById(R.id.mxPlayer);
        LinearLayout webCast = sheet.findViewById(R.id.webCast);
        LinearLayout easyPlex = sheet.findViewById(R.id.easyplexPlayer);
        mxPlayer.setOnClickListener(new VideoOptionClickListener(this, qualities, which, details, sheet, 0));
        webCast.setOnClickListener(new StreamOptionClickListener(which, 0, this, qualities, details));
        easyPlex.setOnClickListener(new AnimeItemClickListener(this, qualities, which, details, response, movie, sheet));
        sheet.findViewById(R.id.bt_close).setOnClickListener(v -> sheet.dismiss());
        sheet.show();
        // The copied and edited attributes are set on the window after show().
        sheet.getWindow().setAttributes(lp);
    }

    @Override
    public void onError() {
        Toast.makeText(host.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
