package tasks;

/**
 * RxJava 3's Action under the name the merged lambda classes give it: a body run by
 * CompletableFromAction off the main thread.
 */
public interface TaskAction extends io.reactivex.rxjava3.functions.Action {
}
