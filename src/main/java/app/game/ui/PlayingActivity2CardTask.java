/*
 * Holds an activity and a card code. When run, it posts a PlayingActivity2CardAddTask carrying
 * itself to the UI thread, so a delayed or background step can add the card without touching views
 * off that thread. It also has a bubble sort.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

public class PlayingActivity2CardTask implements Runnable {
    public final PlayingActivity2 activity;
    public final String cardCode;

    public PlayingActivity2CardTask(PlayingActivity2 activity, String str) {
        this.activity = activity;
        this.cardCode = str;
    }

    @Override
    public void run() {
        // Each run posts a new add task, so running this twice adds the same card twice.
        this.activity.runOnUiThread(new PlayingActivity2CardAddTask(this));
    }

    /** Bubble sort that stops early once a pass makes no swaps. */
    public void bubbleSort(int[] values) {
        // Skips null and one-element arrays; it returns early once a pass makes no swap.
        if (values != null && values.length > 1) {
            for (int pass = 0; pass < values.length - 1; pass++) {
                boolean sorted = true;
                for (int j = 0; j < values.length - pass - 1; j++) {
                    if (values[j] > values[j + 1]) {
                        int tmp = values[j];
                        values[j] = values[j + 1];
                        values[j + 1] = tmp;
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
