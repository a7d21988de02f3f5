/*
 * Carries a PlayingActivity and the result JSONArray. run posts a GameWinnerTask2 to the UI
 * thread, which reads both fields back through this instance. farthestFromZero stands alone.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

import org.json.JSONArray;

/**
 * Task that posts the winner handling with the JSON array to the UI thread
 */
public class PlayingActivityJsonTask implements Runnable {
    public final PlayingActivity activity;
    public final JSONArray array;

    public PlayingActivityJsonTask(PlayingActivity activity, JSONArray array) {
        this.activity = activity;
        this.array = array;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new GameWinnerTask2(this));
    }

    public int farthestFromZero(int[] values) {
        // An empty array throws ArrayIndexOutOfBoundsException here.
        int result = values[0];
        int length = values.length;
        for (int i = 1; i < length; i++) {
            if (Math.abs(values[i]) > Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }
}
