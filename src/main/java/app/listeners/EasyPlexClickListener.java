package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.media.AdSource;
import app.media.Episode;

/**
 * The app's-player button of an episode stream's player sheet: plays the which-th link of sources
 * with the episode at position of the source, then hides the sheet.
 */
public final class EasyPlexClickListener implements View.OnClickListener {
    public final StreamFragment.StreamCallbacks.CastCallback owner;
    public final AdSource item;
    public final int position;
    public final ArrayList sources;
    public final int which;
    public final Dialog dialog;

    public EasyPlexClickListener(StreamFragment.StreamCallbacks.CastCallback owner, AdSource item, int position,
            ArrayList sources, int which, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.sources = sources;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        java.util.List<Episode> episodes = item.getEpisodes();
        Episode episode = episodes != null && position >= 0 && position < episodes.size() ? episodes.get(position) : null;
        owner.owner.playEpisode(position, item, episode, DialogVlcListener.linkAt(sources, which));
        dialog.hide();
    }
}
