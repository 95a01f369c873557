package app.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import java.util.ArrayList;
import java.util.List;

import app.cast.CastHelper;
import app.media.AdSource;
import app.media.Episode;
import app.quality.QualityOption;

/**
 * The qualities of the stream picked at index for an episode of the list: one is played at once,
 * several are offered in a list whose pick is played through the adapter.
 */
public class StreamClickHandler implements CastHelper.CastHelperCallbacks {
    public final StreamFragment adapter;
    public final AdSource source;
    public final List links;
    public final int index;

    public StreamClickHandler(StreamFragment adapter, AdSource source, List links, int index) {
        this.adapter = adapter;
        this.source = source;
        this.links = links;
        this.index = index;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        if (!multiple) {
            adapter.playSource(source, qualities.get(0).url, (Episode) links.get(index));
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setCancelable(true)
                .setItems(labels, new SourceChoiceListener(this, source, qualities, links, index))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
