/*
 * Runs a callable on the thread that executes it (the looper thread when posted by
 * HandlerExecutor.callAndWait), then hands the result to the caller blocked in exchange on the
 * same ThreadBoundExchanger; a failed call hands over null.
 */
package app.exchange;

import app.tasks.TaskQueue.Task.ResultCallable;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class ExchangeTask
    implements Runnable {

  public final ThreadBoundExchanger exchanger;
  public final Callable callable;
  public final HandlerExecutor owner;

  public ExchangeTask(HandlerExecutor owner, final ResultCallable callable, final ThreadBoundExchanger unboundedExchanger) {
    this.owner = owner;
    this.callable = callable;
    exchanger = unboundedExchanger;
  }

  /**
   * Runs the callable and hands its result to the waiting thread.
   */
  @Override
  public void run() {

    Object value = null;
    try {
      value = callable.call();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      long timeoutMillis = owner.timeoutMillis;
      // Negative means wait for the caller without limit; otherwise, as with the 5000 ms
      // HandlerExecutor sets, a caller arriving too late ends in a printed TimeoutException.
      if (timeoutMillis < 0) {
        exchanger.deliver(value);
      } else {
        exchanger.deliverTimed(value, timeoutMillis, TimeUnit.MILLISECONDS);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
