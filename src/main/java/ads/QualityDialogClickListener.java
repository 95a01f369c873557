/*
 * Click listener for the quality dialog that QualityPickerCallback builds: the clicked row picks
 * the matching QualityOption, whose url the callback's holder plays with the stored episode and
 * index.
 */
package ads;

import android.content.DialogInterface;

import app.media.AdSource;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final QualityPickerCallback callback;
    public final AdSource adSource;
    public final ArrayList qualityOptions;
    public final int episodesIndex;

    public QualityDialogClickListener(QualityPickerCallback callback, AdSource adSource, ArrayList qualityOptions, int episodesIndex) {
        this.callback = callback;
        this.adSource = adSource;
        this.qualityOptions = qualityOptions;
        this.episodesIndex = episodesIndex;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which indexes qualityOptions directly, because the dialog items were built from that
        // list in the same order.
        this.callback.holder.startPlayback(this.adSource, ((QualityOption) this.qualityOptions.get(which)).url, this.episodesIndex);
    }
}
