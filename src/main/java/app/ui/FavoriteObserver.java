/*
 * Updates the favorite state from the result of a watchlist lookup. Status 1 marks the item as a
 * favorite and shows the in-favorite icon. Any other status clears the flag and shows the add
 * icon. The manager's isFavorite flag and the icon are changed together on each result. Errors are
 * ignored, so a failed lookup leaves both as they were.
 */
package app.ui;

import com.sellevan.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import app.watchlist.WatchlistResult;

public final class FavoriteObserver implements Observer {
    public final RewardedAdManager.RewardAdListener holder;

    public FavoriteObserver(RewardedAdManager.RewardAdListener rewardAdListener) {
        this.holder = rewardAdListener;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // Only exactly 1 counts as a favorite; 0, 2 or a negative status all take the cleared path
        // below.
        if (((WatchlistResult) obj).getStatus() == 1) {
            RewardedAdManager.RewardAdListener rewardAdListener = this.holder;
            rewardAdListener.manager.isFavorite = true;
            rewardAdListener.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            return;
        }
        RewardedAdManager.RewardAdListener rewardAdListener2 = this.holder;
        rewardAdListener2.manager.isFavorite = false;
        rewardAdListener2.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
    }
}
