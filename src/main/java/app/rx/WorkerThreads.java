package app.rx;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The scheduler the favourites requests run on: RxJava's I/O pool, off the main thread. */
public final class WorkerThreads {

    public static final Scheduler background = Schedulers.io();

    private WorkerThreads() {
    }
}
