package app.analytics.events;

import android.util.Log;

import app.lifecycle.ReadyGate;

public class ProcessEventTask implements Runnable {
  public final AnswersController controller;
  public final PostedRunnables.Event event;
  public final boolean flushAfterProcessing;

  public ProcessEventTask(
  AnswersController controller, PostedRunnables.Event event, boolean flushAfterProcessing) {
    this.controller = controller;
    this.event = event;
    this.flushAfterProcessing = flushAfterProcessing;
  }

  @Override
  public void run() {
    try {
      // The flush runs only if processEvent returns normally. A throw skips the flush and is
      // logged. Each call reads controller.strategy separately.
      controller.strategy.processEvent(event);
      if (flushAfterProcessing) {
        controller.strategy.flushEvents();
      }
    } catch (Exception e) {
      if (ReadyGate.getInstance().isLoggable("Answers", Log.ERROR)) {
        Log.e("Answers", "Failed to process event", e);
      }
    }
  }

  /**
   * Partitions the range around its first element, then sorts each side the same way.
   */
  public void quickSort(int[] values, int low, int high) {
    // Elements not greater than the pivot end left of it, and elements not smaller end right of
    // it; each side is then sorted the same way. Empty or one-element ranges return at once.
    if (low >= high) {
      return;
    }
    int pivot = values[low];
    int start = low, end = high;
    while (low < high) {
      while (low < high && values[high] >= pivot) {
        high--;
      }
      if (low < high) {
        values[low++] = values[high];
      }
      while (low < high && values[low] <= pivot) {
        low++;
      }
      if (low < high) {
        values[high--] = values[low];
      }
    }
    values[low] = pivot;
    quickSort(values, start, low - 1);
    quickSort(values, low + 1, end);
  }
}
