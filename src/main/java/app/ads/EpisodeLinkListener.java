/*
 * Handles the resolver callbacks for an episode link on the episode details screen. Errors and
 * missing qualities end in a toast. Otherwise a bottom stream dialog is built and shown. Its
 * web-cast button hands the quality list, the episode and the dialog to ActionClickListener3 with
 * action 7, and its close button only dismisses it.
 */
package app.ads;

import android.app.Dialog;
import android.widget.Toast;

import com.sellevan.R;
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.listeners.ActionClickListener3;
import app.quality.QualityOption;
import media.MediaItem2;

/**
 * The qualities found for an episode's link on the episode details screen: the player dialog
 * opens, and its web-cast choice plays the first quality in the app's player.
 */
public final class EpisodeLinkListener implements CastHelper.CastHelperCallbacks {

    public final EpisodeDetailsActivity activity;
    public final MediaItem2 media;

    public EpisodeLinkListener(EpisodeDetailsActivity activity, MediaItem2 media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onError() {
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        // Null and empty lists are treated alike, so the dialog never opens without a quality.
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        Dialog dialog = new Dialog(activity);
        // Window features must be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.findViewById(R.id.webCast).setOnClickListener(new ActionClickListener3(this, qualities, media, dialog, 7));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
