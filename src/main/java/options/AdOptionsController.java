/*
 * Takes the result of resolving an episode link's qualities on the episode screen. An error, or a
 * null or empty list, shows a toast. A single result goes straight to the player dialog, and
 * several are listed in a picker first. The dialog's app-player button gets an
 * ActionClickListener2 holding this controller, the list, the media, the chosen index and the
 * dialog.
 */
package options;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import java.util.ArrayList;

import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;
import media.MediaItem2;
import app.cast.CastHelper;
import app.listeners.ActionClickListener2;
import app.quality.QualityOption;

/**
 * The qualities found for an episode's link on the episode screen: the user picks one, and the
 * player dialog's app-player choice hands it to the screen's player options.
 */
public final class AdOptionsController implements CastHelper.CastHelperCallbacks {

    public final EpisodeDetailsActivity helper;
    public final MediaItem2 media;

    public AdOptionsController(EpisodeDetailsActivity helper, MediaItem2 media) {
        this.helper = helper;
        this.media = media;
    }

    Context context() {
        return helper;
    }

    @Override
    public void onError() {
        Toast.makeText(context(), "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        // The empty check comes before any get(0) in showPlayers.
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(context(), "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // When multiple is false, only index 0 is used, even if the list holds more entries.
        if (!multiple) {
            showPlayers(qualities, 0);
            return;
        }
        // Each label comes from the matching entry's label field, so the index of the picker row
        // is also the index into qualities.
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
        // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        // The constructor receives the dialog together with the whole list and the index, so the
        // click handler can act on the chosen quality. The 9 is passed through as given.
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new ActionClickListener2(this, qualities, media, index, dialog, 9));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
