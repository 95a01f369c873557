package app.ui;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.quality.QualityOption;
import media.MediaItem2;

/**
 * Receives the qualities an item's link was extracted into: one quality plays at once, several
 * are offered in a dialog whose pick goes to MultiActionClickListener (action 0).
 */
public final class StreamChooser implements CastHelper.CastHelperCallbacks {
    public final AdPresenter.AdPresenterTask task;
    public final MediaItem2 item;

    public StreamChooser(AdPresenter.AdPresenterTask task, MediaItem2 item) {
        this.task = task;
        this.item = item;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        // Both null and empty end in the error toast, which keeps the get(0) below and the dialog
        // from ever being built on an empty list.
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        // For a single quality, no dialog opens and its URL plays directly through the task.
        if (!multiple) {
            AdPresenter.AdPresenterTask.playStream(task, item, qualities.get(0).url);
            return;
        }
        // labels runs parallel to qualities, so the index the dialog reports for a pick selects
        // the same entry in the qualities list handed to the listener.
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).quality;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(task.owner.context, R.style.MyAlertDialogTheme);
        builder.setTitle(task.owner.context.getString(R.string.select_qualities));
        // Back or an outside tap dismisses the dialog without playing anything.
        builder.setCancelable(true);
        builder.setItems(labels, new MultiActionClickListener(0, this, item, qualities));
        builder.show();
    }

    @Override
    public void onError() {
        Toast.makeText(task.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
