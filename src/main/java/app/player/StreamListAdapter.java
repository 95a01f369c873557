package app.player;

/**
 * The player's stream list adapter, as the shared dialog listeners read it: only the class mark
 * of its row is touched before the dialog is dismissed.
 */
public class StreamListAdapter {

    /** One row of the stream list; its class mark is read by the dialog listeners. */
    public static final class ItemViewHolder {
        public static final int initState = 0;

        private ItemViewHolder() {
        }
    }
}
