/*
 * Handles the backend's answer to removing a favourite row. On success the row's item leaves its
 * adapter's list and a toast confirms it. On error only an error toast shows and the list is
 * unchanged.
 */
package app.favorites;

import android.widget.Toast;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** The backend's answer to removing a favourite: the title leaves the favourites list. */
public final class FavoriteRemovedObserver implements Observer<Object> {
    public final FavoritesAdapter.ViewHolder row;

    public FavoriteRemovedObserver(FavoritesAdapter.ViewHolder row) {
        this.row = row;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object result) {
        // remove looks the item up with indexOf and does nothing when it is no longer listed.
        this.row.outer.remove(this.row.item);
        Toast.makeText(this.row.outer.context, "Removed from favorites", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable error) {
        Toast.makeText(this.row.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
