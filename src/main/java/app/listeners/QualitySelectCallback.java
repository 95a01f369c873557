/*
 * Receives the quality list loaded for one episode. It either asks the user to choose among
 * several qualities or plays the first one.
 */
package app.listeners;

import android.widget.Toast;

import com.sellevan.R;

import app.cast.CastHelper;
import app.quality.QualityOption;
import app.media.AdSource;
import app.media.Episode;

import java.util.ArrayList;
import java.util.List;

public final class QualitySelectCallback extends StreamClickHandler {
    public final StreamFragment streamFragment;
    public final List episode;
    public final int index;
    public final AdSource links;

    public QualitySelectCallback(StreamFragment streamFragment, AdSource item, List link, int index) {
        super(streamFragment, item, link, index);
        this.streamFragment = streamFragment;
        this.index = index;
        this.episode = link;
        this.links = item;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean hasMultiple) {
        int j = 0;
        final StreamFragment streamFragment = this.streamFragment;
        // Several qualities: let the user pick one, otherwise play the first
        if (hasMultiple) {
            if (qualities != null) {
                // j is still 0 here, so the array is exactly as long as the list.
                CharSequence[] qualitiesArray = new CharSequence[qualities.size() - j];
                for (j = 0; j < qualities.size(); ++j) {
                    qualitiesArray[j] = qualities.get(j).quality;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(streamFragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(streamFragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                final AdSource adSource = this.links;

                // The chosen row is handled by SourceChoiceListener, which receives this callback,
                // the same quality list, the episode list and the index.
                builder.setItems(qualitiesArray, new SourceChoiceListener(this, adSource, qualities, this.episode, this.index));
                builder.show();
            }
            else {
                // hasMultiple with a null list only shows a literal NULL toast, and nothing plays.
                Toast.makeText(streamFragment.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        }
        else {
            // Needs a non-empty list, since get(0) throws on an empty one, and an Episode at index
            // in the episode list.
            streamFragment.playEpisode(this.links, qualities.get(0).url, (Episode) this.episode.get(this.index));
        }
    }

    @Override
    public final void onError() {
        // Any load failure ends in a short generic toast; nothing is retried.
        Toast.makeText(this.streamFragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
