package functions;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** The program's shared stream callbacks (RxJava 3's Functions). */
public final class FunctionSupport {

    private FunctionSupport() {
    }

    /** A callback that takes a stream's error. */
    public interface ErrorConsumer extends Consumer<Throwable> {
    }

    /** The error callback for streams that set none: the error goes to RxJava's global handler. */
    public static final ErrorConsumer ON_ERROR_MISSING =
            error -> RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
}
