/*
 * Receives the qualities a link resolver found for a list row and downloads the first item of
 * source with one of them. A null or empty result shows a toast. A single quality downloads at
 * once, and several open a chooser whose pick downloads. The row's list supplies the context and
 * settings through the observer built in the constructor.
 */
package app.player.stream;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.quality.QualityOption;
import app.responses.CommentsResponse;
import app.util.ViewUtils;

/**
 * The qualities resolved for the first item of a list row's answer, to download: several are
 * offered in a list, one downloads at once.
 */
public final class LinkQualityCallback implements CastHelper.CastHelperCallbacks {

    public final streams.LinksObserver observer;
    public final CommentsResponse source;

    public LinkQualityCallback(ListFragment.ActivityTagHolderAlt row, CommentsResponse source) {
        this.observer = new streams.LinksObserver(row);
        this.source = source;
    }

    @Override
    public void onError() {
        Toast.makeText(observer.outer.this$0.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        ListFragment list = observer.outer.this$0;
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(list.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!multiple) {
            // When multiple is false, only the first entry is used, even if the list holds more.
            ViewUtils.downloadEpisode(list.context, qualities.get(0).url, source.getItems().get(0), list.settingsManager);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < labels.length; i++) {
            // Entries are listed by label in list order, so the dialog's which index maps straight
            // back into qualities.
            labels[i] = qualities.get(i).label;
        }
        new AlertDialog.Builder(list.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setCancelable(true)
                .setItems(labels, (dialog, which) -> ViewUtils.downloadEpisode(list.context, qualities.get(which).url,
                        source.getItems().get(0), list.settingsManager))
                .show();
    }
}
