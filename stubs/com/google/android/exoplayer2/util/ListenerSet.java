// Stands in for ExoPlayer 2's com.google.android.exoplayer2.util.ListenerSet (not served here): a
// player's listeners, to which queued events are sent in order; after each round of events the
// iteration-finished event gets the flags of the events sent.
package com.google.android.exoplayer2.util;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet<T> {

    /** An event sent to one listener. */
    public interface Event<T> {
        void invoke(T listener);
    }

    /** Sent to each listener after a round of events, with the flags of the events sent. */
    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet eventFlags);
    }

    private final CopyOnWriteArrayList<T> listeners = new CopyOnWriteArrayList<>();
    private final ArrayDeque<Runnable> queuedEvents = new ArrayDeque<>();
    private final List<Integer> flags = new ArrayList<>();
    private final IterationFinishedEvent<T> iterationFinishedEvent;
    private boolean released;

    public ListenerSet(IterationFinishedEvent<T> iterationFinishedEvent) {
        this.iterationFinishedEvent = iterationFinishedEvent;
    }

    public void add(T listener) {
        // A listener is held once, however often it is added.
        if (!released && listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    public int size() {
        return listeners.size();
    }

    public void queueEvent(int eventFlag, Event<T> event) {
        List<T> snapshot = new ArrayList<>(listeners);
        queuedEvents.add(() -> {
            if (eventFlag != -1) {
                flags.add(eventFlag);
            }
            for (T listener : snapshot) {
                if (listeners.contains(listener)) {
                    event.invoke(listener);
                }
            }
        });
    }

    public void flushEvents() {
        if (queuedEvents.isEmpty()) {
            return;
        }
        while (!queuedEvents.isEmpty()) {
            queuedEvents.poll().run();
        }
        if (iterationFinishedEvent != null && !flags.isEmpty()) {
            FlagSet set = new FlagSet(flags);
            flags.clear();
            for (T listener : listeners) {
                iterationFinishedEvent.invoke(listener, set);
            }
        }
        flags.clear();
    }

    public void sendEvent(int eventFlag, Event<T> event) {
        queueEvent(eventFlag, event);
        flushEvents();
    }

    public void release() {
        listeners.clear();
        queuedEvents.clear();
        released = true;
    }
}
