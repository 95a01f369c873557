package app.player.stream;

import app.media.AnimeDetails;

/**
 * A history row's movie whose stream links are being played: the row (holder) and the history
 * item (anime) the quality pickers play it for.
 */
public class MovieStreamSourceParent extends ListFragment.ActivityTagHolderAlt.StreamPlayerCastParent {

    public final AnimeDetails anime;
    public final ListFragment.ActivityTagHolderAlt holder;
    /** The row, under the name the quality dialogs use. */
    public final ListFragment.ActivityTagHolderAlt listener;

    public MovieStreamSourceParent(ListFragment.ActivityTagHolderAlt row, AnimeDetails anime) {
        super(row);
        this.anime = anime;
        this.holder = row;
        this.listener = row;
    }
}
