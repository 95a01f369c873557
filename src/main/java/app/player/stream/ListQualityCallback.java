/*
 * Turns the qualities a cast helper resolved into playback of the first media of a list answer. A
 * null or empty result shows a short toast. When multiple is false, the first entry's url streams
 * at once, even if the list holds more. Otherwise a cancelable dialog opens, and the tapped label
 * streams the matching entry. Errors only show a toast, and every path reaches the list's context
 * and settings through the observer wrapped around the row.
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
 * The qualities resolved for the first media of a list row's answer: several are offered in a
 * list, one streams at once.
 */
public final class ListQualityCallback implements CastHelper.CastHelperCallbacks {

    public final ListFragment.ActivityTagHolderAlt.MediaObserver mediaObserver;
    public final CommentsResponse source;

    public ListQualityCallback(ListFragment.ActivityTagHolderAlt row, CommentsResponse source) {
        // The row is wrapped once here; every callback reaches the list as
        // mediaObserver.parent.outer.
        this.mediaObserver = new ListFragment.ActivityTagHolderAlt.MediaObserver(row);
        this.source = source;
    }

    @Override
    public void onError() {
        Toast.makeText(mediaObserver.parent.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        ListFragment list = mediaObserver.parent.outer;
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(list.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!multiple) {
            ViewUtils.streamListMedia(list.context, qualities.get(0).url, source.getMedia().get(0), list.settingsManager);
            return;
        }
        // Labels keep the order of qualities, so the dialog's which index picks the same entry:
        // tapping the second label streams qualities.get(1).url, always with media element 0 of
        // source.
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = qualities.get(i).label;
        }
        new AlertDialog.Builder(list.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setCancelable(true)
                .setItems(labels, (dialog, which) -> ViewUtils.streamListMedia(list.context, qualities.get(which).url,
                        source.getMedia().get(0), list.settingsManager))
                .show();
    }
}
