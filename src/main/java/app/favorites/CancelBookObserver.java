/*
 * Handles the backend's answer to cancelling a row's booking. On success the row's item leaves its
 * adapter's list and a toast confirms it. On error only an error toast shows and the list is
 * unchanged.
 */
package app.favorites;

import android.widget.Toast;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** The backend's answer to cancelling a booking: the title leaves the bookings list. */
public final class CancelBookObserver implements Observer<Object> {
    public final FavoritesAdapter.Callbacks row;

    public CancelBookObserver(FavoritesAdapter.Callbacks row) {
        this.row = row;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object result) {
        // remove looks the item up with indexOf and does nothing when it is no longer listed.
        this.row.outer.remove(this.row.item);
        Toast.makeText(this.row.outer.context, "Booking cancelled", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable error) {
        Toast.makeText(this.row.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
