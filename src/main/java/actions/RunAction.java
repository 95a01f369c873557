package actions;

import io.reactivex.rxjava3.functions.Action;

/** A piece of work run once, as RxJava's Action (a completable built from it runs it). */
public interface RunAction extends Action {
}
