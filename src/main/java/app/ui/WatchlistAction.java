package app.ui;

import app.lists.ListItem;

/**
 * What a watchlist change acts on: the details row that shows it (holder, which reaches its
 * screen through owner) and the item added or removed. The watchlist observers read both when the
 * server answers.
 */
public abstract class WatchlistAction {
    public DetailsFragment.ItemCallbacks holder;
    public ListItem item;
}
