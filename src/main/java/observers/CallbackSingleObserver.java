/*
 * Forwards each SingleObserver and Disposable call unchanged to one ConsumerSingleObserver that
 * the constructor builds. All behaviour, including disposal, belongs to that delegate.
 */
package observers;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

/**
 * Hands a single's value to onSuccess or its error to onError (RxJava 3's ConsumerSingleObserver),
 * and can be disposed to stop waiting.
 */
public final class CallbackSingleObserver<T> implements SingleObserver<T>, Disposable {

    /**
     * A single delegate per instance; it accepts one upstream Disposable, so each instance serves
     * one subscription.
     */
    private final ConsumerSingleObserver<T> delegate;

    public CallbackSingleObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        this.delegate = new ConsumerSingleObserver<>(onSuccess, onError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        delegate.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
        delegate.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        delegate.onError(e);
    }

    @Override
    public void dispose() {
        // Disposing cancels the upstream Single, and after that neither consumer runs.
        delegate.dispose();
    }

    @Override
    public boolean isDisposed() {
        return delegate.isDisposed();
    }
}
