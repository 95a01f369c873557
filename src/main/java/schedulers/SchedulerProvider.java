package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The schedulers on which requests run off the main thread. */
public final class SchedulerProvider {

    /** For network and disk work. */
    public static final Scheduler io = Schedulers.io();

    private SchedulerProvider() {
    }
}
