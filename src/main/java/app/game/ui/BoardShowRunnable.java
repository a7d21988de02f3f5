/*
 * Can be run from any thread: run() posts a ShowBoardRunnable to the UI thread, and that runnable
 * reads this object's activity.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

public class BoardShowRunnable implements Runnable {
    public final PlayingActivity2 activity;

    public BoardShowRunnable(PlayingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new ShowBoardRunnable(this));
    }

    /**
     * Returns the element with the smallest absolute value, keeping the first one on ties. An
     * empty array throws ArrayIndexOutOfBoundsException.
     */
    public int smallestMagnitude(int[] values) {
        int result = values[0];
        for (int i = 1; i < values.length; i++) {
            if (Math.abs(values[i]) < Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }
}
