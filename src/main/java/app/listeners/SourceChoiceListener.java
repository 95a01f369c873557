/*
 * Dialog choice handler that plays the chosen quality URL for a fixed episode through the owner's
 * adapter.
 */
package app.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.media.AdSource;
import app.media.Episode;
import app.quality.QualityOption;

public final class SourceChoiceListener
implements DialogInterface.OnClickListener {
    public final StreamClickHandler owner;
    public final AdSource source;
    public final ArrayList names;
    public final List links;
    public final int index;

    public SourceChoiceListener(StreamClickHandler streamClickHandler, AdSource adSource, ArrayList arrayList, List list, int n) {
        this.owner = streamClickHandler;
        this.source = adSource;
        this.names = arrayList;
        this.links = list;
        this.index = n;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // n is the tapped dialog row and picks the quality option, while index, set at
        // construction, picks the episode from links, so the two can differ, e.g. row 2 of the
        // qualities for episode 0.
        String string2 = ((QualityOption)this.names.get(n)).url;
        Episode episode = (Episode)this.links.get(this.index);
        this.owner.adapter.playSource(this.source, string2, episode);
    }
}
