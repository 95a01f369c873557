package streams;

/** Turns each value a stream delivers into another, as RxJava 3's Function. */
public interface StreamFunction extends io.reactivex.rxjava3.functions.Function<Object, Object> {
}
