/*
 * Runnable that can run on any thread. It queues a PlayingActivityTask on the activity's UI
 * thread, and that task calls PlayingActivity.showNextTurn.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayingActivityPoster implements Runnable {
    public final PlayingActivity activity;

    public PlayingActivityPoster(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new PlayingActivityTask(this));
    }

    /**
     * Ascending insertion sort in place. [3,1,2] becomes [1,3,2] and then [1,2,3]. Arrays of fewer
     * than two elements are skipped.
     */
    public void insertionSort(int[] values) {
        if (values.length >= 2) {
            for (int i = 1; i < values.length; i++) {
                int key = values[i];
                int j = i - 1;
                while (j >= 0 && values[j] > key) {
                    values[j + 1] = values[j];
                    j--;
                }
                values[j + 1] = key;
            }
        }
    }
}
