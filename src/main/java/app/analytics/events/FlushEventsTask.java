/*
 * Runnable that asks the controller's current strategy to flush its events, ignoring the returned
 * flag and logging any exception at error level. It also has a helper that returns the value
 * nearest zero.
 */
package app.analytics.events;

import android.util.Log;

import app.lifecycle.ReadyGate;

public class FlushEventsTask implements Runnable {
  public final AnswersController controller;

  public FlushEventsTask(AnswersController controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    try {
      controller.strategy.flushEvents();
    } catch (Exception e) {
      if (ReadyGate.getInstance().isLoggable("Answers", Log.ERROR)) {
        Log.e("Answers", "Failed to flush events", e);
      }
    }
  }

  /**
   * Returns the first element with the smallest absolute value.
   */
  public int closestToZero(int[] values) {
    // An empty array throws here. On ties the earlier element wins, so [-2, 2, 3] returns -2.
    int closest = values[0];
    for (int i = 1; i < values.length; i++) {
      if (Math.abs(values[i]) < Math.abs(closest)) {
        closest = values[i];
      }
    }
    return closest;
  }
}
