package scheduling;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The schedulers on which requests run off the main thread. */
public final class WorkSchedulers {

    /** For network and disk work. */
    public static final Scheduler io = Schedulers.io();

    /** The same scheduler, under the name the download engine uses. */
    public static final Scheduler background = io;

    private WorkSchedulers() {
    }
}
