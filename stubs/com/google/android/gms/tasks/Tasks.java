// Stand-in for Play services tasks' com.google.android.gms.tasks.Tasks: completed tasks and waiting on several.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        Task<TResult> task = new Task<>();
        task.setResult(result);
        return task;
    }

    /** Completes, always successfully, once every given task has completed, with the tasks in order. */
    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        List<Task<?>> list = new ArrayList<>(Arrays.asList(tasks));
        Task<List<Task<?>>> all = new Task<>();
        if (list.isEmpty()) {
            all.setResult(list);
            return all;
        }
        AtomicInteger left = new AtomicInteger(list.size());
        for (Task<?> t : list) {
            @SuppressWarnings("unchecked")
            Task<Object> each = (Task<Object>) t;
            each.addOnCompleteListener(done -> {
                if (left.decrementAndGet() == 0) {
                    all.setResult(list);
                }
            });
        }
        return all;
    }
}
