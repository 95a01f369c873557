package observers;

import app.player.stream.ListFragment;

/**
 * A history row whose stream sources are being resolved; the source pickers reach the list (its
 * context and settings) through it.
 */
public class SourcesObserver {

    public final ListFragment.ActivityTagHolderAlt parent;

    public SourcesObserver(ListFragment.ActivityTagHolderAlt row) {
        this.parent = row;
    }
}
