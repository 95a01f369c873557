package rxops;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Predicate;

/** Passes on only the items of the source that the predicate accepts (RxJava 3's filter). */
public final class FilterStream<T> extends Observable<T> {

    public final ObservableSource<T> source;
    public final Predicate<? super T> predicate;

    public FilterStream(ObservableSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).filter(predicate).subscribe(observer);
    }
}
