package handles;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * A slot holding one Disposable at a time (as RxJava 3's SequentialDisposable): disposing the slot
 * disposes what it holds, and anything put in afterwards is disposed at once.
 */
public final class SerialHandle extends AtomicReference<Disposable> implements Disposable {

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
