package app.ui;

import android.widget.Toast;

import com.sellevan.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import app.watchlist.WatchlistResult;

/**
 * The server's answer to a row's item request: status 1 means the item is now in the user's
 * list, which the favourite icon (when the row has the screen's views) and a short toast show.
 */
public final class FavoriteToggleObserver implements Observer<WatchlistResult> {

    public final DetailsFragment.ItemCallbacks holder;

    public FavoriteToggleObserver(DetailsFragment.ItemCallbacks holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull WatchlistResult result) {
        if (result.getStatus() != 1) {
            return;
        }
        if (holder.binding != null) {
            holder.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
        }
        Toast.makeText(holder.fragment.context, R.string.added_to_watchlist, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Toast.makeText(holder.fragment.context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
