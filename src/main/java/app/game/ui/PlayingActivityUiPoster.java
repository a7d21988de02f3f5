/*
 * Runnable that may run off the UI thread; it hands the reveal step,
 * PlayingActivityRevealRunnable, to the activity's UI thread.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayingActivityUiPoster implements Runnable {
    public final PlayingActivity activity;

    public PlayingActivityUiPoster(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new PlayingActivityRevealRunnable(this));
    }

    /**
     * Returns the element with the smallest magnitude; an empty array throws.
     */
    public int minAbsElement(int[] nums) {
        int min = nums[0];
        for (int i = 1, len = nums.length; i < len; i++) {
            if (Math.abs(nums[i]) < Math.abs(min)) {
                min = nums[i];
            }
        }
        return min;
    }
}
