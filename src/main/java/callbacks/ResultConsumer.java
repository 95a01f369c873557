package callbacks;

/**
 * RxJava 3's Consumer under the name the merged callback classes give it: takes each value or
 * error a stream hands on.
 */
public interface ResultConsumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
}
