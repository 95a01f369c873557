package streams;

/** Takes each value a stream delivers, as RxJava 3's Consumer. */
public interface StreamConsumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
}
