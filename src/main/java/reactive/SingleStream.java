package reactive;

import io.reactivex.rxjava3.core.Single;

/** A stream of one value (RxJava 3's Single) as the program's own operators extend it. */
public abstract class SingleStream<T> extends Single<T> {
}
