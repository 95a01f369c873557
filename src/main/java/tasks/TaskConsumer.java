package tasks;

/**
 * RxJava 3's Consumer under the name the merged lambda classes give it: the body that takes a
 * stream's value (or error) once the background work completes.
 */
public interface TaskConsumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
}
