/*
 * Runnable that builds a fresh EnabledEventsStrategy and installs it on the controller. The
 * strategy takes the controller's context, settings, executor, settings file and rollover config,
 * plus a newly provided files manager and session handler. Any failure is logged at error level.
 * The task also holds a bubble sort.
 */
package app.analytics.events;

import android.util.Log;

import app.lifecycle.ReadyGate;

public class EnableEventsTask implements Runnable {

  public final AnswersController controller;

  public EnableEventsTask(AnswersController controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    try {
      EventFilesManager eventFilesManager = controller.eventFilesManagerProvider.get();
      SessionEventsHandler sessionEventsHandler = controller.sessionEventsHandlerProvider.get();
      // If the constructor below throws, the handler stays attached but the controller keeps its
      // previous strategy.
      sessionEventsHandler.attach(controller);
      controller.strategy = new EnabledEventsStrategy(
          controller.context,
          controller.settingsProvider,
          controller.executor,
          sessionEventsHandler,
          controller.settingsFile,
          eventFilesManager,
          controller.rolloverConfig);
    } catch (Exception e) {
      if (ReadyGate.getInstance().isLoggable("Answers", Log.ERROR)) {
        Log.e("Answers", "Failed to enable events", e);
      }
    }
  }

  /**
   * Each pass moves the largest remaining value to the end. A pass with no swap returns early, so
   * sorted input costs one pass. Null and one-element arrays are left as they are.
   */
  public void bubbleSort(int[] values) {
    if (values != null && values.length > 1) {
      for (int pass = 0; pass < values.length - 1; pass++) {
        boolean sorted = true;
        for (int j = 0; j < values.length - pass - 1; j++) {
          if (values[j] > values[j + 1]) {
            int swap = values[j];
            values[j] = values[j + 1];
            values[j + 1] = swap;
            sorted = false;
          }
        }
        if (sorted) {
          return;
        }
      }
    }
  }
}
