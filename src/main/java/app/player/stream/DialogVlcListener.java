package app.player.stream;

import app.player.stream.ListFragment.ActivityTagHolderAlt.StreamPlayerSourceParent;

/**
 * The player chooser of a history row's stream: its buttons (VLC, MX Player, web cast, the app's
 * player) play the link picked for the row that owner stands for.
 */
public class DialogVlcListener {

    public final StreamPlayerSourceParent owner;

    public DialogVlcListener(StreamPlayerSourceParent owner) {
        this.owner = owner;
    }
}
