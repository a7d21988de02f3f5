/*
 * Runnable that switches the controller's events strategy to a no-op and then disables the old
 * one, logging any failure at error level. It also carries an in-place quicksort over an inclusive
 * int range.
 */
package app.analytics.events;

import android.util.Log;

import app.lifecycle.ReadyGate;

public class DisableEventsTask implements Runnable {
  public final AnswersController controller;

  public DisableEventsTask(AnswersController controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    try {
      // The controller already points at the no-op strategy while the old one is being disabled.
      // If disable throws, the swap stays in place.
      EventsStrategy oldStrategy = controller.strategy;
      controller.strategy = new NoOpEventsStrategy();
      oldStrategy.disable();
    } catch (Exception e) {
      if (ReadyGate.getInstance().isLoggable("Answers", Log.ERROR)) {
        Log.e("Answers", "Failed to disable events", e);
      }
    }
  }

  /**
   * Partitions the range around its first element, then sorts each side the same way.
   */
  public void quickSort(int[] values, int low, int high) {
    if (low >= high) {
      return;
    }
    // The pivot is copied out so its slot becomes the first hole. For [3,1,2]: 2 fills index 0 and
    // 3 lands at index 2. Sorting indices 0 to 1 then yields [1,2,3].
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
