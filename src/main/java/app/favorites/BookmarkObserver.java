package app.favorites;

import android.widget.Toast;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** The backend's answer to bookmarking a title: the user is told it is on the list. */
public final class BookmarkObserver implements Observer<Object> {
    public final FavoritesAdapter.Callbacks row;

    public BookmarkObserver(FavoritesAdapter.Callbacks row) {
        this.row = row;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object result) {
        Toast.makeText(this.row.outer.context, "Added to your list", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable error) {
        Toast.makeText(this.row.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
