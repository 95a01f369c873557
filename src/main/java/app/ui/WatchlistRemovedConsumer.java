package app.ui;

import android.widget.Toast;

import results.WatchlistResult;

import li.j_2;

import mi.b_2;

import org.jetbrains.annotations.NotNull;

public final class WatchlistRemovedConsumer implements j_2 {

    public final DetailsFragment.ItemCallbacks host;

    public WatchlistRemovedConsumer(DetailsFragment.ItemCallbacks host) {
        this.host = host;
    }

    @Override
    public final void b(@NotNull Object o) {
        // Only the type is checked; the result's content is ignored, and the toast text is fixed.
        WatchlistResult result = (WatchlistResult) o;
        Toast toast = Toast.makeText(host.fragment.context, "Removed From Watchlist", Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public final void a(@NotNull b_2 d) {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

}
