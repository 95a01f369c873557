/*
 * Handles the EasyPlex row on the quality-choice path. It plays the link the user picked at index
 * through playSource with the stored source, episode and position, then hides the player dialog.
 * Its SourceSelectCallback owner leads back to the row's holder.
 */
package app.player.stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.links.VideoLink;
import app.media.AnimeDetails;
import app.responses.CommentsResponse;
import app.player.stream.ListFragment.ActivityTagHolderAlt.StreamPlayerSourceParent;

public final class IndexedPlayClickListener implements View.OnClickListener{

    public final SourceSelectCallback owner;
    public final CommentsResponse source;
    public final AnimeDetails episode;
    public final int position;
    public final ArrayList links;
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        final StreamPlayerSourceParent owner = this.owner.owner;
        final ListFragment.ActivityTagHolderAlt holder = owner.holder;
        // position is the episode position given to playSource, while index picks the link; the
        // two values are independent.
        final String url = ((app.quality.QualityOption) this.links.get(this.index)).url;
        ListFragment.ActivityTagHolderAlt.playSource(holder, this.source, this.episode, this.position, url);
        // hide() keeps the dialog instance attached rather than releasing its window as dismiss()
        // would.
        this.dialog.hide();
    }

    public IndexedPlayClickListener(SourceSelectCallback owner, CommentsResponse source, AnimeDetails episode, int position, ArrayList links, int index, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.episode = episode;
        this.position = position;
        this.links = links;
        this.index = index;
        this.dialog = dialog;
    }
}
