package app.lists;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The user's saved titles: a row's dialog removes its title in the background, the work held by
 * the list until it is disposed (see app.listeners.DialogClickListener, kind 3).
 */
public class MovieListAdapter {

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** One saved title's row. */
    public static class ItemViewHolder {
        public final MovieListAdapter owner;

        public ItemViewHolder(MovieListAdapter owner) {
            this.owner = owner;
        }
    }
}
