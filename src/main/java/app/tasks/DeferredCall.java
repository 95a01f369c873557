package app.tasks;

import app.favorites.FavoritesAdapter;

/**
 * The follow-up a favourites row's dialog posts after its request (kinds 15: a booking cancelled,
 * 16: a bookmark removed): the row's list is redrawn.
 */
public final class DeferredCall implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredCall(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((FavoritesAdapter.Callbacks) target).outer.notifyDataSetChanged();
    }
}
