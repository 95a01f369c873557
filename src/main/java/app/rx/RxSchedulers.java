package app.rx;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The schedulers that the screens' requests and local writes run on: both are RxJava's I/O pool,
 * so network and storage work stays off the main thread.
 */
public final class RxSchedulers {

    public static final Scheduler WORKER = Schedulers.io();
    public static final Scheduler BACKGROUND = Schedulers.io();
    public static final Scheduler IO = Schedulers.io();

    private RxSchedulers() {
    }
}
