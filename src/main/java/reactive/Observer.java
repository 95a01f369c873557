package reactive;

import app.player.stream.ListFragment;

/**
 * The stream links observer of a history row: owner is the row, whose list holds the screen's
 * context and settings that the picked link plays with.
 */
public class Observer {
    public final ListFragment.ActivityTagHolderAlt owner;

    public Observer(ListFragment.ActivityTagHolderAlt owner) {
        this.owner = owner;
    }
}
