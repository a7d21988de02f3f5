/*
 * Starts the card row rebuild. On run it hands a ButtonRowBuilder to the activity's UI thread, and
 * the builder reaches the activity through this task.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

public class PlayingActivityUiTask implements Runnable {
    public final PlayingActivity2 activity;

    public PlayingActivityUiTask(PlayingActivity2 activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.activity.runOnUiThread(new ButtonRowBuilder(this));
    }

    /**
     * Returns the first element of smallest magnitude; an empty array throws.
     */
    public int minAbsValue(int[] arr) {
        int minAbs = arr[0];
        for (int i = 1, n = arr.length; i < n; i++) {
            if (Math.abs(arr[i]) < Math.abs(minAbs)) minAbs = arr[i];
        }
        return minAbs;
    }
}
