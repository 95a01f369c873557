/*
 * Receives a watchlist status result and sets the details fragment's favorite flag and the
 * favorite button icon to match it.
 */
package app.ui;

import com.sellevan.R;

import org.jetbrains.annotations.NotNull;

import app.watchlist.WatchlistResult;

public final class FavoriteStatusObserver implements io.reactivex.rxjava3.core.Observer {
    /**
     * Item callbacks whose owner holds the favorite flag and whose binding holds the button.
     */
    public final DetailsFragment.ItemCallbacks holder;

    @Override
    public final void onNext(@NotNull Object obj) {
        // Status 1 means the item is already in the favorites
        if (((WatchlistResult) obj).getStatus() == 1) {
            this.holder.owner.isFavorite = true;
            this.holder.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
            return;
        }
        // Any other status, including 0, marks the item as not a favorite and shows the add icon.
        this.holder.owner.isFavorite = false;
        this.holder.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
    }

    public FavoriteStatusObserver(DetailsFragment.ItemCallbacks holder) {
        this.holder = holder;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

    }

    /**
     * Errors are ignored, so the flag and the icon keep their previous state.
     */
    @Override
    public final void onError(@NotNull Throwable th) {

    }

    @Override
    public final void onComplete() {

    }
}
