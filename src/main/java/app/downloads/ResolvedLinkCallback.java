package app.downloads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.quality.QualityOption;
import episodes.EpisodeItem;

/**
 * Receives what an embed download link resolved to: one quality downloads at once, several are
 * offered in a list first; the picked link is downloaded to the device by the row's task.
 */
public final class ResolvedLinkCallback implements CastHelper.CastHelperCallbacks {
    public final DownloadsAdapter.DownloadTask task;
    public final EpisodeItem item;

    public ResolvedLinkCallback(DownloadsAdapter.DownloadTask task, EpisodeItem item) {
        this.task = task;
        this.item = item;
    }

    @Override
    public void onSourcesReady(ArrayList<QualityOption> qualities, boolean multiple) {
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        if (!multiple) {
            task.startDownload(item, qualities.get(0).url);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(task.outer.context, R.style.MyAlertDialogTheme);
        builder.setTitle(task.outer.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(labels, (dialog, which) -> task.startDownload(item, qualities.get(which).url));
        builder.show();
    }

    @Override
    public void onError() {
        Toast.makeText(task.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
