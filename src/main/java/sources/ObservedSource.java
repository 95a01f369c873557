package sources;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

/** Hands each item of the source to its observer on scheduler (RxJava 3's observeOn). */
public final class ObservedSource<T> extends Observable<T> {

    public final ObservableSource<T> source;
    public final Scheduler scheduler;

    public ObservedSource(ObservableSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).observeOn(scheduler).subscribe(observer);
    }
}
