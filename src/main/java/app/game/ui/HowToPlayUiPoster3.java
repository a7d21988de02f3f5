/*
 * Moves work onto the UI thread: when run, it hands a new HowToPlayStartTask3, built with this
 * object, to the activity's runOnUiThread. This lets a background thread or timer start it.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayUiPoster3 implements Runnable {
    public final How_To_Play activity;

    public HowToPlayUiPoster3(How_To_Play activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // runOnUiThread runs the task at once when already on the UI thread, and otherwise queues
        // it.
        activity.runOnUiThread(new HowToPlayStartTask3(this));
    }

    public void insertionSort(int[] values) {
        // Ascending in-place insertion sort; shorter arrays return untouched.
        if (values.length >= 2) {
            for (int i = 1; i < values.length; i++) {
                int key = values[i];
                int j;
                for (j = i - 1; j >= 0 && values[j] > key; j--) {
                    values[j + 1] = values[j];
                }
                values[j + 1] = key;
            }
        }
    }
}
