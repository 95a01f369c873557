/*
 * Receives the qualities CastHelper found for an episode and routes the pick into
 * StreamChoiceClickListener. A null or empty result is treated like onError and shows a toast.
 * With multiple false, the listener is called directly for the first quality. Otherwise an alert
 * dialog lists the labels and the listener gets the tapped index.
 */
package episodes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.quality.QualityOption;
import app.ui.StreamChoiceClickListener;

/**
 * The qualities found for an episode of the list: several are offered by label, one plays at once;
 * either way the pick is loaded into the player the list belongs to.
 */
public final class EpisodeQualityCallback implements CastHelper.CastHelperCallbacks {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeItem episode;

    public EpisodeQualityCallback(EpisodeAdapter.EpisodeViewHolder holder, EpisodeItem episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onError() {
        Toast.makeText(holder.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        // A null or empty list is treated as a load error.
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        StreamChoiceClickListener listener = new StreamChoiceClickListener(this, qualities, episode);
        // With a single choice the listener is called for index 0 with a null dialog, so it must
        // accept a null DialogInterface.
        if (!multiple) {
            listener.onClick(null, 0);
            return;
        }
        // Labels keep list order, so an index from setItems picks the matching QualityOption in
        // qualities.
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        new AlertDialog.Builder(holder.owner.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setCancelable(true)
                .setItems(labels, listener)
                .show();
    }
}
