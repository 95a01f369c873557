package app.rx.completable;

import app.rx.disposables.TaskHandle;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Action;

/**
 * One action run as a completable: subscribeOn picks the thread it runs on, subscribe starts it
 * and returns its handle. A failure of the action goes to RxJava's error handler.
 */
public final class ActionCompletable {

    private final Action action;
    private final Scheduler scheduler;

    public ActionCompletable(Action action) {
        this(action, null);
    }

    private ActionCompletable(Action action, Scheduler scheduler) {
        this.action = action;
        this.scheduler = scheduler;
    }

    public ActionCompletable subscribeOn(Scheduler scheduler) {
        return new ActionCompletable(action, scheduler);
    }

    public TaskHandle subscribe() {
        Completable completable = Completable.fromAction(action);
        if (scheduler != null) {
            completable = completable.subscribeOn(scheduler);
        }
        return new TaskHandle(completable.subscribe());
    }
}
