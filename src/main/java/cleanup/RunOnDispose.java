/*
 * Runs a stored RxJava action once, on the first dispose, and reports disposed from then on.
 */
package cleanup;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;

/** A Disposable that runs its action the first time it is disposed (RxJava 3's Disposable.fromAction). */
public final class RunOnDispose implements Disposable {

    private final AtomicReference<Action> action;

    public RunOnDispose(Action action) {
        this.action = new AtomicReference<>(action);
    }

    @Override
    public void dispose() {
        // getAndSet lets only one caller, even across threads, take the action; every later
        // dispose finds null and does nothing.
        Action pending = action.getAndSet(null);
        if (pending != null) {
            try {
                pending.run();
            } catch (Throwable error) {
                // Checked errors are wrapped in a RuntimeException; the action stays cleared
                // either way.
                throw Exceptions.propagate(error);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return action.get() == null;
    }
}
