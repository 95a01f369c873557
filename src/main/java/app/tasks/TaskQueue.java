package app.tasks;

import java.util.concurrent.Callable;

/**
 * Work handed to another thread. A task's result is computed by a {@link Task.ResultCallable};
 * HandlerExecutor runs one on its looper and gives the result back to the waiting caller.
 */
public final class TaskQueue {

    private TaskQueue() {
    }

    public static final class Task {

        private Task() {
        }

        /** The work of a task that gives back a result. */
        public interface ResultCallable<V> extends Callable<V> {
        }
    }
}
