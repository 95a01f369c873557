package app.exchange;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * An exchanger whose exchange methods may only be called on the thread that created it.
 * @see #deliver(Object)
 * @see #deliverTimed(Object, long, TimeUnit)
 */
public final class ThreadBoundExchanger<V> extends Exchanger<V> {
    /**
     * Taken from the creating thread. Only the id is checked; the name appears only in the error
     * message.
     */
    public final long threadId;
    public final String threadName;

    public ThreadBoundExchanger() {
        super();
        threadId = Thread.currentThread().getId();
        threadName = Thread.currentThread().getName();
    }

    @Override
    public V exchange(V x) throws InterruptedException {
        // A call from any other thread fails here, before it waits for a partner.
        if (Thread.currentThread().getId() != threadId) {
            throw new RuntimeException(
                    "you must call exchange in the thread id:" + Thread.currentThread().getId() + " thread name:" + threadName);
        }
        return super.exchange(x);
    }

    @Override
    public V exchange(V x, long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        if (Thread.currentThread().getId() != threadId) {
            throw new RuntimeException(
                    "you must call exchange in the thread id:" + Thread.currentThread().getId() + " thread name:" + threadName);
        }
        return super.exchange(x, timeout, unit);
    }

    /**
     * Exchanges the value from any thread, skipping the thread check.
     */
    @SuppressWarnings("unchecked")
    public void deliver(Object x) throws InterruptedException {
        // The cast is unchecked because of erasure, so a wrong type only fails where the receiver
        // uses it. The partner's value is dropped.
        super.exchange((V) x);
    }


    /**
     * Exchanges the value from any thread with a timeout, skipping the thread check.
     */
    @SuppressWarnings("unchecked")
    public void deliverTimed(Object x, long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        super.exchange((V) x, timeout, unit);
    }
}
