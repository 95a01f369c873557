package rx.consumers;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ConsumerSingleObserver<T>
extends AtomicReference<Disposable>
implements SingleObserver<T>, Disposable {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = -7012088219455310787L;
    /**
     * The callback to the consumer.
     */
    public final Consumer<? super T> onSuccessConsumer;
    /**
     * Errors callback.
     */
    public final Consumer<? super Throwable> onErrorConsumer;

    public ConsumerSingleObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        this.onSuccessConsumer = onSuccess;
        this.onErrorConsumer = onError;
    }

    @Override
    public void onError(Throwable e) {

        // The DISPOSED marker replaces the upstream reference before the callback runs, so the
        // terminal state is stored even if the callback throws.
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onErrorConsumer.accept(e);
        } catch (Throwable b) {
            // A throwing error callback is not rethrown; the original error and the new one go
            // together to RxJavaPlugins.onError.
            Exceptions.throwIfFatal(b);
            RxJavaPlugins.onError(new CompositeException(e, b));
        }
    }

    @Override
    public void onSuccess(T value) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onSuccessConsumer.accept(value);
        } catch (Throwable e) {
            // A throwing success callback goes to RxJavaPlugins.onError instead of propagating back to the
            // source.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }

    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

}
