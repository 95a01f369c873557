package rx.consumers;

import java.util.concurrent.atomic.AtomicReference;

import ph.j_2;

/**
 * Unlike the single observer, callbacks run only while not disposed, and only onComplete and
 * onError store the terminal state.
 */
public final class ConsumerMaybeObserver<T> extends AtomicReference<rh.c_2>
        implements j_2<T>, rh.c_2 {

    private static final long serialVersionUID = -7251123623727029452L;
    public final th.b_2<? super T> onNextConsumer;
    public final th.a_2 onCompleteAction;
    public final th.b_2<? super Throwable> onErrorConsumer;
    public final th.b_2<? super rh.c_2> onSubscribeConsumer;

    public ConsumerMaybeObserver(th.b_2<? super T> onSuccess, th.b_2<? super Throwable> onError){
        super();
        // This constructor takes no complete or subscribe callbacks, so fixed values from vh.a_2
        // fill those slots.
        th.a_2 onComplete = vh.a_2.c;
        th.b_2<? super rh.c_2> onSubscribe = vh.a_2.d;
        this.onNextConsumer = onSuccess;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeConsumer = onSubscribe;

    }

    @Override
    public void a(rh.c_2 d) {
        // The subscribe callback runs only when setOnce accepts d; if it throws, d is disposed and
        // the error goes to onError.
        if(uh.b_2.setOnce(this, d)){
            try {
                this.onSubscribeConsumer.accept(this);
            } catch (Throwable ex) {
                nd.e_2.A(ex);
                d.dispose();
                onError(ex);
            }
        }
    }

    @Override
    public void b(T t) {
        // b does not mark the observer disposed, so a throwing consumer still reaches onError,
        // which then stores the disposed state.
        if(!isDisposed()){
            try {
                this.onNextConsumer.accept(t);
            } catch (Throwable ex) {
                nd.e_2.A(ex);
                get().dispose();
                onError(ex);
            }
        }
    }

    @Override
    public void onComplete() {
        if(!isDisposed()){
            lazySet(uh.b_2.DISPOSED);
            try {
                this.onCompleteAction.run();
            } catch (Throwable ex) {
                nd.e_2.A(ex);
                ii.a_2.b(ex);
            }
        }
    }

    @Override
    public void onError(Throwable ex) {
        if(!isDisposed()){
            lazySet(uh.b_2.DISPOSED);
            try {
                this.onErrorConsumer.accept(ex);
            } catch (Throwable b) {
                nd.e_2.A(b);
                ii.a_2.b(new sh.a_2(ex, b));
            }
        }else{
            // Errors arriving after disposal are not dropped; they go to ii.a_2.b.
            ii.a_2.b(ex);
        }

    }

    @Override
    public void dispose() {
        uh.b_2.dispose(this);
    }

    /**
     * Disposed means the reference holds the DISPOSED marker itself, compared by identity.
     */
    public boolean isDisposed(){
        return get() == uh.b_2.DISPOSED;
    }
}
