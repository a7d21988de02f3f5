/*
 * run posts a PlayingActivityEmptyTask onto the playing activity's UI thread and does nothing
 * else. minAbsElement is a standalone helper that needs a non-empty array.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayingActivityUiPoster2 implements java.lang.Runnable {
    public final PlayingActivity object;

    public PlayingActivityUiPoster2(PlayingActivity activity) {
        this.object = activity;
    }

    @Override
    public void run() {
        this.object.runOnUiThread(new PlayingActivityEmptyTask(this));
    }

    public int minAbsElement(int[] arr) {
        int min = arr[0];
        for(int i=1, n=arr.length; i<n; i++) {
            if(Math.abs(arr[i]) < Math.abs(min)) min = arr[i];
        }
        return min;
    }
}
