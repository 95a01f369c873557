/*
 * Plays the episode at a fixed position in a source's episode list through the owning view holder,
 * passing its section number as well, and then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import app.media.AdSource;
import app.media.Episode;

public final class ChoiceClickListener implements View.OnClickListener {

    public final EpisodeListAdapter.EpisodeViewHolder owner;
    public final AdSource item;
    public final int section;
    /**
     * Index into the source's episode list. A value out of range throws in `onClick`, and the
     * dialog stays open.
     */
    public final int position;
    public final Dialog dialog;

    public ChoiceClickListener(EpisodeListAdapter.EpisodeViewHolder owner,
                               AdSource item,
                               int section,
                               int position,
                               Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.section = section;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EpisodeListAdapter.EpisodeViewHolder holder = this.owner;

        AdSource source = this.item;
        List<Episode> episodeList = source.getEpisodes();
        int p = this.position;

        // The link and the episode are both read at the same index, so they always describe the
        // same episode.
        String link = episodeList.get(p).getLink();
        Episode episode = source.getEpisodes().get(p);

        // The holder receives the section, the source, the episode and its link together, so it
        // need not look any of them up again.
        holder.playEpisode(this.section, source, episode, link);
        this.dialog.hide();
    }
}
