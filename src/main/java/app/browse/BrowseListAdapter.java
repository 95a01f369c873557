package app.browse;

/**
 * A list whose item dialogs close through app.listeners.DismissClickListener2 (code 11): only its row's
 * class-initialisation marker is read there.
 */
public final class BrowseListAdapter {

    private BrowseListAdapter() {
    }

    /** One row of the list. */
    public static final class ItemViewHolder {
        /** Read by the shared close listener before it dismisses the row's dialog. */
        public static int CLASS_INIT;

        private ItemViewHolder() {
        }
    }
}
