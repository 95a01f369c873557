/*
 * Handles a tap in a list dialog of links. The tapped row picks a QualityOption whose url is used,
 * and this.index picks the Episode from the second list. Both go, with the item, to playLink on
 * the owner's owner.
 */
package app.ads;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.media.AdSource;
import app.media.Episode;
import app.quality.QualityOption;

public final class LinkChoiceDialogListener implements DialogInterface.OnClickListener {
    public final QualityPickListener owner;
    public final AdSource item;
    public final ArrayList links;
    public final List qualities;
    public final int index;

    public LinkChoiceDialogListener(QualityPickListener owner, AdSource item, ArrayList links, List qualities, int index) {
        this.owner = owner;
        this.item = item;
        this.links = links;
        this.qualities = qualities;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        QualityPickListener owner = this.owner;
        // which is the tapped row, so links must be in the same order as the rows shown, or the
        // wrong url plays.
        String url = ((QualityOption) this.links.get(which)).url;
        Episode episode = (Episode) this.qualities.get(this.index);
        owner.owner.playLink(this.item, url, episode);
    }
}
