package rxops;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/** Emits, one by one and in order, the items of each list the source delivers (flatMapIterable). */
public final class FlattenStream<T> extends Observable<T> {

    public final ObservableSource<? extends Iterable<? extends T>> source;

    public FlattenStream(ObservableSource<? extends Iterable<? extends T>> source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap((ObservableSource<Iterable<T>>) source).flatMapIterable(list -> list).subscribe(observer);
    }
}
