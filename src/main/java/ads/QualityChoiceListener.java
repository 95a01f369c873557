/*
 * Click handler for the quality dialog that QualitySelectListener builds. The tapped row index
 * picks a QualityOption from the same list that labelled the dialog, so rows and options line up.
 * Its url, with the stored position, source and the episode at index, goes to the episode holder's
 * launchPlayer.
 */
package ads;

import android.content.DialogInterface;

import app.quality.QualityOption;
import app.media.AdSource;
import app.media.Episode;

import java.util.ArrayList;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final AdSource config;
    public final QualitySelectListener owner;
    public final ArrayList qualities;
    public final int index;
    public final int position;

    public QualityChoiceListener(QualitySelectListener qualitySelectListener, AdSource adSource, ArrayList arrayList, int i, int i2) {
        this.owner = qualitySelectListener;
        this.config = adSource;
        this.qualities = arrayList;
        this.position = i;
        this.index = i2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String url = ((QualityOption) this.qualities.get(i)).url;
        AdSource adSource = this.config;
        this.owner.callback.launchPlayer(this.position, adSource, (Episode) adSource.getEpisodes().get(this.index), url);
    }
}
