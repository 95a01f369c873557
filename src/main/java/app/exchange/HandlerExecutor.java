package app.exchange;

import android.os.Handler;
import android.os.Looper;

import app.tasks.TaskQueue.Task.ResultCallable;

import java.util.concurrent.Exchanger;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

/**
 * An executor that posts work to the handler of a looper.
 *
 * <p>Each calling thread keeps its own exchanger in a thread local to receive results
 * from the looper thread.
 */
public final class HandlerExecutor
    implements Executor {

  public final ResultHolder<Object> resultHolder;
  public final Handler handler;
  /**
   * Placeholder a waiting caller offers in exchange. What comes back is the result.
   */
  public final static Object nullToken = new Object();
  public final Looper looper;
  /**
   * One exchanger per calling thread, created on that thread's first get. It is bound to the
   * caller, so the looper side must use deliver.
   */
  public final static ThreadLocal threadExchangers = new ThreadLocal() {
    @Override
    public Object initialValue() {
      return new ThreadBoundExchanger();
    }
  };
  /**
   * How long the looper side waits to hand over a result, 5000 ms. A negative value makes it wait
   * without limit.
   */
  public final long timeoutMillis;

  /**
   * record the handler thread
   */
  public HandlerExecutor(Looper looper) {
    this.timeoutMillis = 5000L;
    resultHolder = new ResultHolder<>();
    if (looper == null) {
      throw new NullPointerException();
    } else {
      this.looper = looper;
      handler = new Handler(looper);
    }
  }

  /**
   * Runs the callable on the looper thread and returns its result.
   */
  public Object callAndWait(final ResultCallable callable) throws TimeoutException {
    Object value;
    final Exchanger unboundedExchanger;
    try {
      // On the looper thread the callable runs inline. Posting it and then blocking would stall
      // the looper that has to run it.
      if (Looper.myLooper() == looper) {
        value = null;
        try {
          value = callable.call();
        } catch (Exception e) {
          e.printStackTrace();
        }
        // The inline result goes through resultHolder, so both paths end in the same exchange
        // below.
        unboundedExchanger = resultHolder;
        resultHolder.value = value;
      } else {
        final ThreadBoundExchanger threadExchanger = (ThreadBoundExchanger) threadExchangers.get();
        unboundedExchanger = threadExchanger;
        handler.post(new ExchangeTask(this, callable, threadExchanger));
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new UnknownError("UnknownError exchange error ");
    }

    try {
      // A callable that threw yields null, and an interrupt also returns null.
      value = unboundedExchanger.exchange(nullToken);
    } catch (InterruptedException e) {
      e.printStackTrace();
      value = null;
    }
    return value;
  }

  /**
   * Runs the runnable on the looper thread and waits until it has finished.
   */
  public void runAndWait(final Runnable runnable) {
    // Runs inline for the same reason as in callAndWait.
    if (Looper.myLooper() == looper) {
      runnable.run();
      return;
    }

    final WaitingRunnable waitingRunnable = new WaitingRunnable(runnable);
    // If the post fails, this returns at once without running the runnable.
    if (handler.post(waitingRunnable)) {
      synchronized (waitingRunnable) {
        // Re-checks done after every wake. Interrupts are ignored, so this only returns once the
        // runnable has finished.
        while (!waitingRunnable.done) {
          try {
            waitingRunnable.wait();
          } catch (InterruptedException ignore) {
          }
        }
      }
    }
  }

  @Override
  public void execute(Runnable runnable) {

    handler.post(runnable);
  }
}
