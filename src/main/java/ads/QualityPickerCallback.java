/*
 * Receives the qualities a HostResolver found for an episode's stream and starts playback through
 * the row holder. With several qualities it lists their labels in a cancelable dialog and plays
 * the one picked; with one it plays the first url at once. Resolver errors are shown as a short
 * toast.
 */
package ads;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import app.media.AdSource;
import app.quality.QualityOption;
import resolver.HostResolver;

import java.util.ArrayList;

public final class QualityPickerCallback implements HostResolver.OnResolvedListener {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final Context context;
    public final AdSource adSource;
    public final int episodesIndex;

    public QualityPickerCallback(int episodesIndex, Context context, AdSource adSource, EpisodesAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
        this.context = context;
        this.adSource = adSource;
        this.episodesIndex = episodesIndex;
    }

    @Override
    public final void onError() {
        Toast.makeText(this.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResolved(ArrayList<QualityOption> qualityOptions, boolean multipleQuality) {
        int index = 0;
        AdSource adSource = this.adSource;
        int episodesIndex = this.episodesIndex;
        // The multipleQuality flag, not the list size, decides whether the user is asked.
        if (multipleQuality) {
            Context context = this.context;
            if (qualityOptions != null) {
                // Labels fill an array of the same size and order as the list, so dialog position
                // i maps to qualityOptions.get(i).
                CharSequence[] charSequenceArr = new CharSequence[qualityOptions.size()];
                while (index < qualityOptions.size()) {
                    charSequenceArr[index] = qualityOptions.get(index).label;
                    index++;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                // Cancelling the dialog starts nothing.
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new QualityDialogClickListener(this, adSource, qualityOptions, episodesIndex));
                builder.show();
                return;
            }
            Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Requires at least one option, since element 0 is read directly.
        this.holder.startPlayback(adSource, qualityOptions.get(0).url, episodesIndex);
    }
}
