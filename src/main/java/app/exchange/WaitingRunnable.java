package app.exchange;

/**
 * Runs the wrapped runnable on the looper thread, then marks itself done and wakes the thread
 * waiting on it in runAndWait.
 */
public final class WaitingRunnable implements Runnable {

    public final Runnable runnable;
    public boolean done;

    public WaitingRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } finally {
            // Done is set even when the runnable throws, so the waiting thread is not left
            // blocked.
            synchronized (this) {
                done = true;
                notifyAll();
            }
        }
    }
}
