package flowables;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;

import org.reactivestreams.Subscriber;

import handles.SerialHandle;
import streams.EmitterSource;

/**
 * A Flowable whose values come from an EmitterSource (RxJava 3's Flowable.create): each subscriber
 * gets its own SourceEmitter, buffered with the given strategy.
 */
public final class CreatedFlowable<T> extends Flowable<T> {

    public final EmitterSource source;
    public final BackpressureStrategy strategy;

    public CreatedFlowable(EmitterSource source, BackpressureStrategy strategy) {
        this.source = source;
        this.strategy = strategy;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        Flowable.<T>create(emitter -> source.subscribe(new SourceEmitter(emitter)), strategy).subscribe(subscriber);
    }

    /**
     * One subscriber's emitter. Whatever is put in resource is disposed when the subscriber cancels
     * or the emitter ends.
     */
    public static final class SourceEmitter {
        public final FlowableEmitter<Object> emitter;
        public final SerialHandle resource = new SerialHandle();

        @SuppressWarnings("unchecked")
        SourceEmitter(FlowableEmitter<?> emitter) {
            this.emitter = (FlowableEmitter<Object>) emitter;
            emitter.setDisposable(resource);
        }

        public boolean isCancelled() {
            return emitter.isCancelled();
        }

        public void onNext(Object value) {
            emitter.onNext(value);
        }
    }
}
