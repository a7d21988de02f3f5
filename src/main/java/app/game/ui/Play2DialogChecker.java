/*
 * Runnable that reaches PlayingActivity2 through the owner of PeriodicUpdateTask and dismisses
 * that activity's dialog through the game manager, only when the dialog exists and is showing.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

public class Play2DialogChecker implements Runnable {
    public final PeriodicUpdateTask parent;

    public Play2DialogChecker(PeriodicUpdateTask PeriodicUpdateTask) {
        parent = PeriodicUpdateTask;
    }

    @Override
    public void run() {
        if (PlayingActivity2.getDialog(parent.owner.activity) != null && PlayingActivity2.getDialog(parent.owner.activity).isShowing()) {
            parent.owner.activity.gameManager.dismissDialogSafely(PlayingActivity2.getDialog(parent.owner.activity));
        }
    }

    /**
     * Returns the element closest to zero and keeps the earlier one on ties, so {-3, 2, -2} gives
     * 2.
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
