/*
 * Posts work to the UI thread: run can be called from any thread and hands a
 * PlayingActivityResetTask, built from this poster, to the activity's runOnUiThread, so that task
 * can read the stored activity and items.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

import java.util.ArrayList;

public class ActivityListPoster implements Runnable {
    public final PlayingActivity activity;
    public final ArrayList items;

    public ActivityListPoster(PlayingActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new PlayingActivityResetTask(this));
    }

    public int maxAbsElement(int[] arr) {
        // Throws on an empty array; ties keep the earlier element, and Math.abs(Integer.MIN_VALUE)
        // stays negative, so that value compares as the smallest.
        int maxVal = arr[0];

        for (int i = 1, n = arr.length; i < n; i++) {
            if (Math.abs(arr[i]) > Math.abs(maxVal)) {
                maxVal = arr[i];
            }
        }

        return maxVal;
    }

}
