/*
 * Turns the qualities a CastHelper resolved for one stream into playback. A single result goes
 * straight to playLink, which starts the app's player through playEpisode. Several results are
 * shown as a cancelable list of their labels first, and failures only show a short toast.
 */
package app.listeners;

import androidx.appcompat.app.AlertDialog;
import android.widget.Toast;

import com.sellevan.R;

import java.util.ArrayList;
import java.util.List;

import app.cast.CastHelper;
import app.media.AdSource;
import app.media.Episode;
import app.quality.QualityOption;

/**
 * The qualities of a stream link picked in a source's link list: one plays at once through the
 * list's link path (StreamFragment.playLink), several are offered in a list first.
 */
public class LinkStreamHandler implements CastHelper.CastHelperCallbacks {
    public final StreamFragment adapter;
    public final AdSource source;
    public final List links;
    public final int index;

    public LinkStreamHandler(StreamFragment adapter, AdSource source, List links, int index) {
        this.adapter = adapter;
        this.source = source;
        this.links = links;
        this.index = index;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        // The stream is read once, before branching, so both paths pass the same Episode;
        // playEpisode puts its language into the playback request.
        Episode stream = (Episode) links.get(index);
        if (!multiple) {
            adapter.playLink(source, qualities.get(0).url, stream);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        // Labels keep the order of qualities, so the dialog's which is also an index into
        // qualities: picking the second label plays qualities.get(1).url.
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setCancelable(true)
                .setItems(labels, (dialog, which) -> adapter.playLink(source, qualities.get(which).url, stream))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
