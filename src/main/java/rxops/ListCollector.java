package rxops;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import observables.ToListSingle;
import reactive.SingleStream;

/**
 * Gathers every item of the source into one list, emitted once the source completes (RxJava 3's
 * toList); toSingle gives the same list as a single value.
 */
public final class ListCollector<T> extends Observable<List<T>> {

    public final ObservableSource<T> source;

    public ListCollector(ObservableSource<T> source) {
        this.source = source;
    }

    public SingleStream<List<T>> toSingle() {
        return new ToListSingle<>(source);
    }

    @Override
    protected void subscribeActual(Observer<? super List<T>> observer) {
        Observable.wrap(source).toList().toObservable().subscribe(observer);
    }
}
