/*
 * Plays a picked link from the player picker of a stream row. It takes the url at linkIndex, the
 * item's first episode and the stored position, and passes them to the row controller's
 * playEpisode. Then it hides the dialog.
 */
package app.ads;

import app.ads.StreamOptionsScreen.OptionViewHolder.StreamItemHolder;
import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.media.AdSource;
import app.media.Episode;
import app.quality.QualityOption;

public final class StreamOptionClickListener implements View.OnClickListener {
    public final StreamItemHolder parent;
    public final AdSource item;
    public final int position;
    public final ArrayList links;
    public final int linkIndex;
    public final Dialog dialog;

    public StreamOptionClickListener(StreamItemHolder parent, AdSource item, int position, ArrayList links, int linkIndex, Dialog dialog) {
        this.parent = parent;
        this.item = item;
        this.position = position;
        this.links = links;
        this.linkIndex = linkIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamItemHolder holder = this.parent;
        // linkIndex is the row picked earlier in the quality dialog, so it must be a valid index
        // into links.
        String url = ((QualityOption)this.links.get(this.linkIndex)).url;
        AdSource source = this.item;
        // The episode is always index 0 of the item's list, whatever position holds; an empty list
        // throws IndexOutOfBoundsException.
        Episode episode = ((Episode)source.getEpisodes().get(0));
        holder.controller.playEpisode(this.position, source, episode, url);
        Dialog dialog = this.dialog;
        dialog.hide();
    }
}
