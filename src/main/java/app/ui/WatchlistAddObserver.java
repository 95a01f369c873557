/*
 * RxJava Observer that shows a short toast naming the item's title each time the watchlist-add
 * stream emits. Completion, errors and subscription are ignored, so onError shows no message.
 */
package app.ui;

import android.widget.Toast;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class WatchlistAddObserver implements Observer {

    public final WatchlistAction action;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull final Throwable throwable) {
    }

    @Override
    public final void onNext(@NotNull final Object value) {
        WatchlistAction action = this.action;
        // Shows one toast per emitted value, whatever that value is. The context comes from
        // action.holder.owner.
        Toast.makeText(action.holder.owner.context, "Added " + action.item.getTitle() + " To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull final Disposable disposable) {
    }

    public WatchlistAddObserver(WatchlistAction action) {
        this.action = action;
    }
}
