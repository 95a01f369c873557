package rx.consumers;

import java.util.concurrent.atomic.AtomicReference;

import ph.m_2;

public final class ConsumerSingleObserver<T>
extends AtomicReference<rh.c_2>
implements m_2<T>, rh.c_2 {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = -7012088219455310787L;
    /**
     * The callback to the consumer.
     */
    public final th.b_2<? super T> onSuccessConsumer;
    /**
     * Errors callback.
     */
    public final th.b_2<? super Throwable> onErrorConsumer;

    public ConsumerSingleObserver(th.b_2<? super T> onSuccess, th.b_2<? super Throwable> onError) {
        this.onSuccessConsumer = onSuccess;
        this.onErrorConsumer = onError;
    }

    @Override
    public void onError(Throwable e) {

        // The DISPOSED marker replaces the upstream reference before the callback runs, so the
        // terminal state is stored even if the callback throws.
        lazySet(uh.b_2.DISPOSED);
        try {
            this.onErrorConsumer.accept(e);
        } catch (Throwable b) {
            // A throwing error callback is not rethrown; the original error and the new one go
            // together to ii.a_2.b.
            nd.e_2.A(b);
            ii.a_2.b(new sh.a_2(e, b));
        }
    }

    @Override
    public void onSuccess(T value) {
        lazySet(uh.b_2.DISPOSED);
        try {
            this.onSuccessConsumer.accept(value);
        } catch (Throwable e) {
            // A throwing success callback goes to ii.a_2.b instead of propagating back to the
            // source.
            nd.e_2.A(e);
            ii.a_2.b(e);
        }

    }

    @Override
    public void a(rh.c_2 d) {
        uh.b_2.setOnce(this, d);
    }

    @Override
    public void dispose() {
        uh.b_2.dispose(this);
    }

}
