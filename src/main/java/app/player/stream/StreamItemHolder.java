package app.player.stream;

/**
 * The stream choice of a history row: it reaches the row (and through it the list) by the source
 * parent it was made for, whose holder plays the chosen stream.
 */
public final class StreamItemHolder {

    public final ListFragment.ActivityTagHolderAlt.StreamPlayerSourceParent tagHolder;

    public StreamItemHolder(ListFragment.ActivityTagHolderAlt.StreamPlayerSourceParent tagHolder) {
        this.tagHolder = tagHolder;
    }
}
