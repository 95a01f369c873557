package app.player.stream;

/**
 * The server dialog of a history row's stream (DialogItemClickListener's default kind): the
 * picked link plays through the row's links observer.
 */
public class StreamServerHandler extends DialogVlcListener {
    public final reactive.Observer observer;

    public StreamServerHandler(ListFragment.ActivityTagHolderAlt.StreamPlayerSourceParent owner, reactive.Observer observer) {
        super(owner);
        this.observer = observer;
    }
}
