package app.home;

import android.annotation.SuppressLint;

import auth.SubscriptionResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Stream observer that ignores every event. Each value (the sign-out's subscription answer) is cast
 * to SubscriptionResponse and dropped, and errors and completion do nothing.
 */
public final class SubscriptionSubscriber implements Observer {
    @Override  // li.Observer
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object obj) {
        SubscriptionResponse response = (SubscriptionResponse) obj;
    }

    @Override  // li.Observer
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override  // li.Observer
    public final void onError(@NotNull Throwable th) {
    }

    @Override  // li.Observer
    public final void onComplete() {
    }
}
