package app.ui;

import android.widget.Toast;

import li.j_2;

import mi.b_2;

import org.jetbrains.annotations.NotNull;

import playback.WatchlistResult;

/**
 * Observer for a watchlist removal request. Only a success value produces user feedback.
 */
public final class WatchlistObserver implements j_2 {
    public final DetailsFragment.ItemCallbacks parent;

        public WatchlistObserver(final DetailsFragment.ItemCallbacks parent) { this.parent = parent; }

	
	@Override
	public void a(@NotNull final b_2 d) {

	}

	@Override
	public void b(@NotNull final Object value) {
		// The value must be a WatchlistResult. Any other type makes the cast throw
		// ClassCastException.
		final WatchlistResult data = (WatchlistResult) value;
         Toast.makeText(parent.fragment.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();

	}

	/**
	 * Errors and completion produce no message.
	 */
	@Override
	public void onError(@NotNull final Throwable e) {

	}

	@Override
	public void onComplete() {

	}
}
