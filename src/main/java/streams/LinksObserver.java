package streams;

import app.player.stream.ListFragment;

/**
 * The row whose stream links are being resolved; the quality pickers reach the list (its context
 * and settings) through it.
 */
public class LinksObserver {

    public final ListFragment.ActivityTagHolderAlt outer;
    public final ListFragment.ActivityTagHolderAlt this$1;

    public LinksObserver(ListFragment.ActivityTagHolderAlt row) {
        this.outer = row;
        this.this$1 = row;
    }
}
