/*
 * Holds the state that detects when the app goes to the background: the executor timeouts run on,
 * the listener list, an enabled switch, the pending timeout future and the in-background flag. The
 * lifecycle callbacks and the timeout task read and write all of these.
 */
package app.analytics.events;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

public class BackgroundDetector {
  public final ScheduledExecutorService executor;

  public final List<BackgroundListener> listeners = new ArrayList<>();

  public volatile boolean enabled = true;

  public final AtomicReference<ScheduledFuture<?>> scheduledFuture = new AtomicReference<>();

  /**
   * Starts true, so pauses are ignored until a resume has marked the app as in the foreground.
   */
  public boolean inBackground = true;

  public BackgroundDetector(ScheduledExecutorService executor) {
    this.executor = executor;
  }

  public long factorial(int n) {
    if (n < 0) {
      throw new ArithmeticException("n < 0");
    }
    long result = 1L;
    for (int i = 1; i <= n; i++) {
      result *= (long) i;
    }
    return result;
  }

}
