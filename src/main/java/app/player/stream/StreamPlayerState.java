package app.player.stream;

/**
 * A history row's handle for its quality and player dialogs: observer is the row's source parent,
 * through which the dialogs reach the row, the list and its settings.
 */
public class StreamPlayerState {
    public final ListFragment.ActivityTagHolderAlt.StreamPlayerSourceParent observer;

    public StreamPlayerState(ListFragment.ActivityTagHolderAlt.StreamPlayerSourceParent observer) {
        this.observer = observer;
    }
}
