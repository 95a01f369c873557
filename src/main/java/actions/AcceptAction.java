package actions;

import io.reactivex.rxjava3.functions.Consumer;

/** Takes each value a stream delivers, as RxJava's Consumer. */
public interface AcceptAction extends Consumer<Object> {
}
