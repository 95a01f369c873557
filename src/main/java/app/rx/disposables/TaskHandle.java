package app.rx.disposables;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The handle of a started background task: disposing it cancels the task if it has not run yet. It
 * is a Disposable, so it joins a CompositeDisposable.
 */
public final class TaskHandle implements Disposable {

    private final Disposable task;

    public TaskHandle(Disposable task) {
        this.task = task;
    }

    @Override
    public void dispose() {
        task.dispose();
    }

    @Override
    public boolean isDisposed() {
        return task.isDisposed();
    }
}
