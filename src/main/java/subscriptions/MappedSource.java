/*
 * An Observable that builds RxJava's own map operator anew for each subscriber. It keeps only the
 * source and the mapper it was given.
 */
package subscriptions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/** Emits each item of the source turned by mapper (RxJava 3's map). */
public final class MappedSource<T, U> extends Observable<U> {

    public final ObservableSource<T> source;
    public final Function<? super T, ? extends U> mapper;

    public MappedSource(ObservableSource<T> source, Function<? super T, ? extends U> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super U> observer) {
        // Observable.wrap adapts a plain ObservableSource. Map passes an exception from the
        // mapper, or a null result, to the observer as onError.
        Observable.wrap(source).map(mapper).subscribe(observer);
    }
}
