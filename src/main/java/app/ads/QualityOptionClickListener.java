/*
 * Handles a tap on a player option. It plays the episode at position from the item's episode list
 * with the url of the link at linkIndex, then hides the picker dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.media.AdSource;
import app.media.Episode;
import app.quality.QualityOption;

public final class QualityOptionClickListener implements View.OnClickListener {
    public final QualitySelectionCallback owner;
    public final AdSource item;
    public final int position;
    public final ArrayList links;
    public final int linkIndex;
    public final Dialog dialog;

    public QualityOptionClickListener(QualitySelectionCallback owner, AdSource item, int position, ArrayList links, int linkIndex, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.links = links;
        this.linkIndex = linkIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualitySelectionCallback owner = this.owner;
        String url = ((QualityOption)this.links.get(this.linkIndex)).url;
        AdSource source = this.item;
        List<Episode> episodes = source.getEpisodes();
        // position indexes the episode list and is also passed on, so it must be below the list
        // size or get throws IndexOutOfBoundsException; linkIndex follows the same rule for links.
        Episode episode = episodes.get(this.position);
        owner.section.playEpisode(this.position, source, episode, url);
        Dialog dialog = this.dialog;
        // The dialog is hidden, not dismissed, and only after playback has been started.
        dialog.hide();
    }
}
