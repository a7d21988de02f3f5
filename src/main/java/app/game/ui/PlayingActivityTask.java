/*
 * UI-thread half of PlayingActivityPoster. It calls PlayingActivity.showNextTurn with the activity
 * held by the poster.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayingActivityTask implements Runnable {
    public final PlayingActivityPoster task;

    public PlayingActivityTask(PlayingActivityPoster playingActivityPoster) {
        this.task = playingActivityPoster;
    }

    @Override
    public void run() {
        PlayingActivity.showNextTurn(task.activity);
    }

    /**
     * Shifts larger values right to insert each key. [9,7,8] becomes [7,9,8] and then [7,8,9].
     * Arrays of length 0 or 1 are left as they are.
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
