package app.exchange;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;

/**
 * The exchanger used when the callable ran inline on the looper thread: the result is already
 * here, so exchanging hands it back at once instead of waiting for a partner thread.
 */
public final class ResultHolder<V> extends Exchanger<V> {

    /** The result set by the inline run, handed out by the next exchange. */
    public V value;

    @Override
    public V exchange(V x) {
        V result = value;
        value = null;
        return result;
    }

    @Override
    public V exchange(V x, long timeout, TimeUnit unit) {
        return exchange(x);
    }
}
