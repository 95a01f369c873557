/*
 * Takes the qualities resolved for the episode at index in options and starts playback through the
 * screen's server path. Several qualities produce a cancelable dialog of their labels, with the
 * choice passed to QualityChoiceListener. A single result plays its first URL via
 * playResolvedServerLink. An error, or a multi-quality result with a null list, only shows a
 * toast.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.QualityChoiceListener;
import app.media.AdSource;
import app.media.Episode;
import app.quality.QualityOption;
import app.cast.CastHelper;

public final class ServerQualityListener implements CastHelper.CastHelperCallbacks {
    public final StreamOptionsScreen owner;
    public final AdSource serie;
    public final List options;
    public final int index;

    public ServerQualityListener(StreamOptionsScreen owner, AdSource serie, List options, int index) {
        this.owner = owner;
        this.serie = serie;
        this.options = options;
        this.index = index;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean isMultipleQuality) {
        StreamOptionsScreen o = this.owner;
        if (isMultipleQuality) {
            if (qualityOptions != null) {
                // For two options, row 0 shows qualityOptions.get(0).quality and row 1 the second,
                // keeping list order.
                CharSequence[] items = new CharSequence[qualityOptions.size()];
                for (int i = 0; i < qualityOptions.size(); i++) {
                    items[i] = qualityOptions.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(o.context, R.style.MyAlertDialogTheme);
                builder.setTitle(o.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(items, new QualityChoiceListener(this, this.serie, qualityOptions, this.options, this.index));
                builder.show();
            } else {
                Toast.makeText(this.owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Only the multi-quality branch checks for null; here the list must be non-null with
            // at least one entry or this throws.
            String url = qualityOptions.get(0).url;
            int last = this.index;
            // The element at index of the raw options list is cast to Episode, so it must hold one
            // there.
            Episode episode = (Episode) this.options.get(last);
            o.playResolvedServerLink(this.serie, url, episode);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(this.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
