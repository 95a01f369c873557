/*
 * RxJava observer for a watchlist removal. Each emitted item is cast to WatchlistResult, and a
 * short toast is shown in the owner's context. Completion, errors and subscription do nothing.
 */
package app.ui;

import android.widget.Toast;

import io.reactivex.rxjava3.disposables.Disposable;
import app.watchlist.WatchlistResult;
import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

public final class WatchlistRemoveObserver2 implements Observer {
    public final RewardedAdManager.RewardAdListener owner;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // An item of any other type throws ClassCastException here, before the toast.
        WatchlistResult watchlistResult = (WatchlistResult) obj;
        Toast.makeText(this.owner.owner.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    public WatchlistRemoveObserver2(RewardedAdManager.RewardAdListener a_) {
        this.owner = a_;
    }
}
