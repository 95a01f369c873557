package app.series;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.media.AnimeDetails;
import app.player.stream.LinkSelectCallback;
import app.player.stream.ListFragment;
import app.quality.QualityOption;
import app.responses.CommentsResponse;
import media.MediaItem2;

/**
 * The built-in player button of a history row's server picker (ServerChoiceClickListener): plays
 * the chosen link of the source in the app's player with the row's episode, then hides the sheet.
 */
public final class EasyPlexClickListener implements View.OnClickListener {
    public final LinkSelectCallback owner;
    public final CommentsResponse source;
    public final AnimeDetails episode;
    public final ArrayList links;
    public final int index;
    public final Dialog dialog;

    public EasyPlexClickListener(LinkSelectCallback owner, CommentsResponse source, AnimeDetails episode,
            ArrayList links, int index, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.episode = episode;
        this.links = links;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Object link = links.get(index);
        String url = link instanceof QualityOption ? ((QualityOption) link).url : ((MediaItem2) link).url;
        // The picker carries no episode position: the source's first stream is played.
        ListFragment.ActivityTagHolderAlt.playSource(owner.owner.holder, source, episode, 0, url);
        dialog.hide();
    }
}
