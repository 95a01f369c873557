/*
 * Handles a click on a player row: it plays one chosen link through playIndexed, then hides the
 * chooser dialog. It keeps the DialogVlcListener it came from so it can reach the owning row's
 * holder.
 */
package app.player.stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.links.VideoLink;
import app.media.AnimeDetails;
import app.responses.CommentsResponse;
import app.player.stream.ListFragment.ActivityTagHolderAlt.StreamPlayerSourceParent;

public final class IndexedDismissClickListener implements View.OnClickListener {

    public final DialogVlcListener owner;
    public final CommentsResponse source;
    public final AnimeDetails episode;
    public final int position;
    public final ArrayList links;
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        StreamPlayerSourceParent parent = this.owner.owner;
        ListFragment.ActivityTagHolderAlt holder = parent.holder;
        // index selects the entry picked earlier in the quality list; the element of the raw list
        // is cast to QualityOption to read its URL.
        String url = ((app.quality.QualityOption) this.links.get(this.index)).url;
        ListFragment.ActivityTagHolderAlt.playIndexed(holder, this.source, this.episode, this.position, url);
        // hide() only makes the dialog invisible and keeps it attached, so it can be shown again;
        // dismiss() would release it.
        this.dialog.hide();
    }

    public IndexedDismissClickListener(DialogVlcListener owner, CommentsResponse source, AnimeDetails episode, int position, ArrayList links, int index, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.episode = episode;
        this.position = position;
        this.links = links;
        this.index = index;
        this.dialog = dialog;
    }
}
