/*
 * Wraps itself in a new HowToPlayUpdateTask and posts it with runOnUiThread. The update task
 * reaches the activity through this poster's activity field, so the two always act on the same
 * screen.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

/**
 * Runnable that schedules {@link HowToPlayUpdateTask} on the UI thread.
 */
public class HowToPlayUiPoster implements Runnable {
    public final How_To_Play activity;

    public HowToPlayUiPoster(How_To_Play activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new HowToPlayUpdateTask(this));
    }

    /**
     * In-place ascending sort that ends early once a full pass swaps nothing. Null or one-element
     * arrays return immediately.
     */
    public void bubbleSort(int[] arr) {
        if (arr == null || arr.length <= 1) return;
        for (int i = 0; i < arr.length - 1; i++) {
            boolean swapped = true;
            for (int j = 0; j < arr.length - i - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    swapped = false;
                }
            }
            if (swapped) break;
        }
    }
}
