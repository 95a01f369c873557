package app.player.stream;

/**
 * The link choice of a history row's movie: the row's cast parent, through which the picked link
 * is opened on the list's screen.
 */
public final class MovieLinkAction {
    public final ListFragment.ActivityTagHolderAlt.StreamPlayerCastParent callback;

    public MovieLinkAction(ListFragment.ActivityTagHolderAlt.StreamPlayerCastParent callback) {
        this.callback = callback;
    }
}
