package com.sellevan.ui.adapter;

/**
 * The watch list's adapter, as the player's shared dialog close listener reads it: only the
 * class mark of its row is touched before the dialog is dismissed.
 */
public class WatchListAdapter {

    /** One row of the watch list; its class mark is read by the dialog listeners. */
    public static final class ItemViewHolder {
        public static final int initState = 0;

        private ItemViewHolder() {
        }
    }
}
