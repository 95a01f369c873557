package app.lists;

/**
 * A list whose item dialogs close through app.listeners.DialogCloseListener (code 10): only its row's
 * class-initialisation marker is read there.
 */
public final class ItemsAdapter {

    private ItemsAdapter() {
    }

    /** One row of the list. */
    public static final class ItemViewHolder {
        /** Read by the shared close listener before it dismisses the row's dialog. */
        public static int initState;

        private ItemViewHolder() {
        }
    }
}
