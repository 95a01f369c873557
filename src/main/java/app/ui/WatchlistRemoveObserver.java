/*
 * RxJava Observer that shows a fixed "Removed From Watchlist" toast for each emitted value.
 * Completion, errors and subscription are ignored, so onError shows no message.
 */
package app.ui;

import android.widget.Toast;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class WatchlistRemoveObserver implements Observer {

    public final WatchlistAction action;

    public WatchlistRemoveObserver(WatchlistAction action) {
        this.action = action;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull final Throwable throwable) {
    }

    @Override
    public final void onNext(@NotNull final Object value) {
        // Unlike the add observer, the message does not name the item. The context is reached
        // through action.holder.owner.
        Toast.makeText(this.action.holder.owner.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull final Disposable disposable) {
    }
}
