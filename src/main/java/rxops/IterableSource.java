package rxops;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/** Emits the items of an Iterable in its order, then completes (RxJava 3's fromIterable). */
public final class IterableSource<T> extends Observable<T> {

    public final Iterable<? extends T> source;

    public IterableSource(Iterable<? extends T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.fromIterable(source).subscribe(observer);
    }
}
