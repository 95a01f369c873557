package rxops;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Emits each item of the source turned by mapper (RxJava 3's map). The source is either a stream
 * of items or a single value, such as a collected list.
 */
public final class MapStream<T, R> extends Observable<R> {

    public final Observable<T> source;
    public final Function<? super T, ? extends R> mapper;

    public MapStream(ObservableSource<T> source, Function<? super T, ? extends R> mapper) {
        this.source = Observable.wrap(source);
        this.mapper = mapper;
    }

    public MapStream(SingleSource<T> source, Function<? super T, ? extends R> mapper) {
        this.source = Single.wrap(source).toObservable();
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        source.map(mapper).subscribe(observer);
    }
}
