package handles;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/** Puts Disposables in slots (RxJava 3's DisposableHelper). */
public final class HandleHelper {

    private HandleHelper() {
    }

    /**
     * Puts disposable in slot, disposing the one held before; if the slot is already disposed,
     * disposable is disposed at once. Returns false in that case.
     */
    public static boolean set(AtomicReference<Disposable> slot, Disposable disposable) {
        return DisposableHelper.set(slot, disposable);
    }
}
