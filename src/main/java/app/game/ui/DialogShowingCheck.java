/*
 * Runnable posted by PlayingPollTask that reaches the playing activity through
 * parent.parent.activity and dismisses its dialog via the game manager, only when a dialog exists
 * and is showing.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class DialogShowingCheck implements Runnable {
    public final PlayingPollTask parent;

    public DialogShowingCheck(PlayingPollTask PlayingPollTask) {
        parent = PlayingPollTask;
    }

    @Override
    public void run() {
        if (PlayingActivity.getDialog(parent.parent.activity) != null && PlayingActivity.getDialog(parent.parent.activity).isShowing()) {
            PlayingActivity.getGameManager(parent.parent.activity).dismissDialogSafely(PlayingActivity.getDialog(parent.parent.activity));
        }
    }

    /**
     * Returns the element with the smallest absolute value and keeps the first one on ties; empty
     * input throws.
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
