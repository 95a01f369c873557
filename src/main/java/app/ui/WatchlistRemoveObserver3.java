/*
 * RxJava observer that shows a short "Removed From Watchlist" toast in the manager's context for
 * each emitted result. Subscription, completion and errors are ignored, so a failed removal gives
 * no feedback.
 */
package app.ui;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import app.watchlist.WatchlistResult;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class WatchlistRemoveObserver3 implements Observer<WatchlistResult> {
    public final RewardedAdManager.RewardAdListener owner;

    @Override
    public final void onNext(@NotNull WatchlistResult result) {
        Toast.makeText(this.owner.manager.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    public WatchlistRemoveObserver3(RewardedAdManager.RewardAdListener rewardAdListener) {
        this.owner = rewardAdListener;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable e10) {

    }
}
