package observables;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.SingleObserver;
import reactive.SingleStream;

/** Collects every item of the source into one list, delivered when the source completes (toList). */
public final class ToListSingle<T> extends SingleStream<List<T>> {

    public final ObservableSource<T> source;

    public ToListSingle(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super List<T>> observer) {
        Observable.wrap(source).toList().subscribe(observer);
    }
}
