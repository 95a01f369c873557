/*
 * Adapts separate success and error consumers into an Observer that is also a Disposable, keeping
 * the upstream Disposable in the inherited AtomicReference. onNext forwards values until that
 * reference becomes the DISPOSED marker. onComplete and onError set the marker before running
 * their callbacks, so signals arriving after the first terminal event do not reach the consumers.
 */
package rx.consumers;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

public final class ConsumerMaybeObserver<T> extends AtomicReference<Disposable>
        implements Observer<T>, Disposable {

    private static final long serialVersionUID = -7251123623727029452L;
    public final Consumer<? super T> onNextConsumer;
    public final Action onCompleteAction;
    public final Consumer<? super Throwable> onErrorConsumer;
    public final Consumer<? super Disposable> onSubscribeConsumer;

    public ConsumerMaybeObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError){
        super();
        // This constructor takes no complete or subscribe callbacks, so fixed values from Functions
        // fill those slots.
        Action onComplete = Functions.EMPTY_ACTION;
        Consumer<? super Disposable> onSubscribe = Functions.emptyConsumer();
        this.onNextConsumer = onSuccess;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeConsumer = onSubscribe;

    }

    @Override
    public void onSubscribe(Disposable d) {
        if(DisposableHelper.setOnce(this, d)){
            try {
                // The subscribe callback receives this wrapper rather than d, so disposing through
                // it also marks this observer disposed.
                this.onSubscribeConsumer.accept(this);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // d.dispose() leaves the reference holding d rather than DISPOSED, so the
                // following onError still reaches the error consumer.
                d.dispose();
                onError(ex);
            }
        }
    }

    @Override
    public void onNext(T t) {
        if(!isDisposed()){
            try {
                this.onNextConsumer.accept(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                get().dispose();
                // The reference still holds the upstream disposable rather than DISPOSED, so
                // onError passes its check and delivers ex to the error consumer.
                onError(ex);
            }
        }
    }

    @Override
    public void onComplete() {
        if(!isDisposed()){
            // lazySet marks this observer disposed without disposing upstream, which has already
            // terminated. A later onError then goes to RxJavaPlugins.
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onCompleteAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable ex) {
        if(!isDisposed()){
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onErrorConsumer.accept(ex);
            } catch (Throwable b) {
                Exceptions.throwIfFatal(b);
                RxJavaPlugins.onError(new CompositeException(ex, b));
            }
        }else{
            // Errors arriving after disposal are not dropped; they go to RxJavaPlugins.onError.
            RxJavaPlugins.onError(ex);
        }

    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    public boolean isDisposed(){
        // A null reference, as before onSubscribe, counts as not disposed.
        return get() == DisposableHelper.DISPOSED;
    }
}
