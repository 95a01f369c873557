// Stand-in for Play services tasks' com.google.android.gms.tasks.Task (the served library would bring Play services'
// base AAR for the few calls the code makes): a result that is set once, with the continuations and listeners the
// code attaches run when it is set.
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<TResult> {

    private final Object lock = new Object();
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<Runnable> whenComplete = new ArrayList<>();

    Task() {
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        whenDone(Runnable::run, () -> listener.onComplete(this));
        return this;
    }

    /** As addOnCompleteListener; the stand-in does not drop the listener when the activity stops. */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(listener);
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        whenDone(Runnable::run, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
        Task<R> next = new Task<>();
        whenDone(executor, () -> {
            try {
                next.setResult(continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        Task<R> next = new Task<>();
        whenDone(executor, () -> {
            try {
                Task<R> inner = continuation.then(this);
                inner.whenDone(Runnable::run, () -> next.copyFrom(inner));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    void setResult(TResult value) {
        finish(value, null);
    }

    void setException(Exception e) {
        finish(null, e);
    }

    private void copyFrom(Task<TResult> other) {
        finish(other.result, other.exception);
    }

    private void finish(TResult value, Exception e) {
        List<Runnable> pending;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            pending = new ArrayList<>(whenComplete);
            whenComplete.clear();
        }
        for (Runnable r : pending) {
            r.run();
        }
    }

    private void whenDone(Executor executor, Runnable action) {
        Runnable onExecutor = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                whenComplete.add(onExecutor);
                return;
            }
        }
        onExecutor.run();
    }
}
