package app.downloads;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.quality.QualityOption;
import episodes.EpisodeItem;

/**
 * Receives what an embed download link resolved to when outside download managers are allowed:
 * the picked quality (a list first when there are several) goes to the download chooser, which
 * hands it to ADM or 1DM, or downloads it in the app.
 */
public final class DownloadFragment implements CastHelper.CastHelperCallbacks {
    public final DownloadsAdapter.DownloadTask task;
    public final EpisodeItem item;

    public DownloadFragment(DownloadsAdapter.DownloadTask task, EpisodeItem item) {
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
            choose(qualities.get(0).url);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(task.outer.context, R.style.MyAlertDialogTheme);
        builder.setTitle(task.outer.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(labels, (dialog, which) -> choose(qualities.get(which).url));
        builder.show();
    }

    @Override
    public void onError() {
        Toast.makeText(task.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }

    /** The download chooser for the resolved link. */
    private void choose(String url) {
        Context context = task.outer.context;
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_download_options);
        dialog.setCancelable(true);
        dialog.findViewById(R.id.withAdm).setOnClickListener(v -> {
            external(context, "com.dv.adm", url);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.with1DM).setOnClickListener(v -> {
            external(context, "idm.internet.download.manager", url);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.withApp).setOnClickListener(v -> {
            task.download(item, url);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Hands the link to the named download manager app, or opens its store page when it is missing. */
    private static void external(Context context, String packageName, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setPackage(packageName);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        }
    }
}
