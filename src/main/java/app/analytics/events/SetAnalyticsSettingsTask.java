package app.analytics.events;

import android.util.Log;

import app.lifecycle.ReadyGate;
import app.lifecycle.services.settings.SettingsData;

/**
 * Hands the settings to whichever strategy the controller holds when this runs, so a strategy
 * swapped in before then is the one that receives them.
 */
public class SetAnalyticsSettingsTask implements Runnable {
  public final AnswersController controller;
  public final SettingsData settings;
  public final String settingsJson;

  public SetAnalyticsSettingsTask(
      AnswersController controller, SettingsData settings, String settingsJson) {
    this.controller = controller;
    this.settings = settings;
    this.settingsJson = settingsJson;
  }

  @Override
  public void run() {
    // Any Exception from the strategy is logged at error level and does not escape run.
    try {
      controller.strategy.setAnalyticsSettings(settings, settingsJson);
    } catch (Exception e) {
      if (ReadyGate.getInstance().isLoggable("Answers", Log.ERROR)) {
        Log.e("Answers", "Failed to set analytics settings data", e);
      }
    }
  }

  /**
   * Partitions the range around its first element, then sorts each side the same way.
   */
  public void quickSort(int[] values, int low, int high) {
    // One partition pass, then each side is sorted the same way. Empty or one-element ranges
    // return untouched.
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
