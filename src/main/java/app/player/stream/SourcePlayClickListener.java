/*
 * Handles the EasyPlex row on SourceSelectCallback's direct path. It plays the first quality's URL
 * through playSource with the stored source, episode and position, then closes the player dialog.
 * The owning callback leads to the row's holder.
 */
package app.player.stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.links.VideoLink;
import app.media.AnimeDetails;
import app.responses.CommentsResponse;
import app.player.stream.ListFragment.ActivityTagHolderAlt.StreamPlayerSourceParent;

/**
 * Play button for the no-choice path. It always plays the first link, then dismisses the chooser
 * dialog.
 */
public final class SourcePlayClickListener implements View.OnClickListener {

    public final SourceSelectCallback owner;
    public final CommentsResponse source;
    public final AnimeDetails episode;
    /**
     * position is the episode index given to the callback and passed unchanged to playSource; it
     * does not select the link.
     */
    public final int position;
    public final ArrayList links;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        final StreamPlayerSourceParent owner = this.owner.owner;
        final ListFragment.ActivityTagHolderAlt holder = owner.holder;
        // Index 0 is the same entry the non-dialog direct path plays, so picking EasyPlex gives
        // the same link as skipping the choice.
        final String url = ((app.quality.QualityOption) this.links.get(0)).url;
        ListFragment.ActivityTagHolderAlt.playSource(holder, this.source, this.episode, this.position, url);
        // dismiss() closes the dialog and detaches its window.
        this.dialog.dismiss();
    }

    public SourcePlayClickListener(SourceSelectCallback owner, CommentsResponse source, AnimeDetails episode, int position, ArrayList links, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.episode = episode;
        this.position = position;
        this.links = links;
        this.dialog = dialog;
    }
}
