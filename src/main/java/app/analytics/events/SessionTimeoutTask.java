/*
 * Runs when the background timeout expires. It clears the detector's pending future so a later
 * pause can schedule a new one, then calls onBackground on each registered listener.
 */
package app.analytics.events;

import java.util.List;

public class SessionTimeoutTask implements Runnable {
  public final BackgroundDetector backgroundDetector;

  public SessionTimeoutTask(BackgroundDetector backgroundDetector) {
    this.backgroundDetector = backgroundDetector;
  }

  @Override
  public void run() {
    backgroundDetector.scheduledFuture.set(null);

    // the registered listeners are lifecycle event recorders
    for (LifecycleEventRecorder listener
        : (List<LifecycleEventRecorder>) (List) backgroundDetector.listeners) {
      listener.onBackground();
    }
  }

  public void insertionSort(int[] values) {
    if (values.length >= 2) {
      for (int i = 1; i < values.length; i++) {
        int current = values[i];
        int j;
        for (j = i - 1; j >= 0 && values[j] > current; j--) {
          values[j + 1] = values[j];
        }
        values[j + 1] = current;
      }
    }
  }
}
