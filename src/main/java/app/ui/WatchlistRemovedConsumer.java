/*
 * Observer that shows a short "Removed From Watchlist" toast on the host fragment's context for
 * each watchlist result from a removal request. The second constructor turns a reward ad listener
 * into item callbacks, so that screen gets the same confirmation. Errors and completion are
 * silent, so a failed removal shows no message.
 */
package app.ui;

import android.widget.Toast;

import app.watchlist.WatchlistResult;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class WatchlistRemovedConsumer implements Observer {

    public final DetailsFragment.ItemCallbacks host;

    public WatchlistRemovedConsumer(DetailsFragment.ItemCallbacks host) {
        this.host = host;
    }

    /** The same confirmation for a featured row's removal (ActionClickListener4 3): its screen seen as a details row. */
    public WatchlistRemovedConsumer(RewardedAdManager.RewardAdListener listener) {
        this(listener.asItemCallbacks());
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // The cast only checks the type; the result's contents are never read, so any
        // WatchlistResult, whatever it says, shows the same text.
        WatchlistResult result = (WatchlistResult) o;
        Toast toast = Toast.makeText(host.fragment.context, "Removed From Watchlist", Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

}
