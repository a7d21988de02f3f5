/*
 * Runnable that tells the controller's current strategy to send its events files, logging any
 * exception at error level. It also carries an in-place insertion sort.
 */
package app.analytics.events;

import android.util.Log;

import app.lifecycle.ReadyGate;

public class SendEventFilesTask implements Runnable {
  public final AnswersController controller;

  public SendEventFilesTask (AnswersController controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    try {
      controller.strategy.sendEventsFiles();
    } catch (Exception e) {
      if (ReadyGate.getInstance().isLoggable("Answers", Log.ERROR)) {
        Log.e("Answers", "Failed to send events files", e);
      }
    }
  }

  public void insertionSort(int[] values) {
    if (values.length >= 2) {
      for (int i = 1; i < values.length; i++) {
        int current = values[i];
        int j;
        // Shifts each larger earlier value one slot right to open the insertion point; for
        // example, [2,3,1] becomes [1,2,3]. The scan stops at an equal value, so equal elements
        // keep their order.
        for (j = i - 1; j >= 0 && values[j] > current; j--) {
          values[j + 1] = values[j];
        }
        values[j + 1] = current;
      }
    }
  }
}
