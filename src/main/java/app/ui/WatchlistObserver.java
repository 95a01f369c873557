/*
 * Observes a watchlist request and shows a Removed From Watchlist toast for each emitted value.
 * Subscription, errors and completion are ignored.
 */
package app.ui;

import android.widget.Toast;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import app.watchlist.WatchlistResult;

public final class WatchlistObserver implements Observer {
    public final DetailsFragment.ItemCallbacks parent;

        public WatchlistObserver(final DetailsFragment.ItemCallbacks parent) { this.parent = parent; }

	
	@Override
	public void onSubscribe(@NotNull final Disposable d) {

	}

	@Override
	public void onNext(@NotNull final Object value) {
		// Each value must be a WatchlistResult or this cast throws. The result is not read
		// further.
		final WatchlistResult data = (WatchlistResult) value;
         Toast.makeText(parent.fragment.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();

	}

	@Override
	public void onError(@NotNull final Throwable e) {

	}

	@Override
	public void onComplete() {

	}
}
