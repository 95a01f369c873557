package app.schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The schedulers the API calls are subscribed on: io for network and disk work. */
public final class SchedulerPool {

    public static final Scheduler io = Schedulers.io();

    private SchedulerPool() {
    }
}
