/*
 * Timer callback that posts an increment of the static Dashboard.gameState.columnCount to
 * Dashboard's delay handler, so the change runs on that handler's thread rather than the timer's.
 */
package app.game.ui;

import com.welritia.tonkoffline.Dashboard;

import java.util.TimerTask;

public class DashboardTimerTask extends TimerTask {
    public final Dashboard dashboard;

    public DashboardTimerTask(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    public static void incrementCounter() {
        Dashboard.gameState.columnCount++;
    }

    @Override
    public void run() {
        Dashboard.getDelayHandler(dashboard).post(() -> {
            incrementCounter();
        });
    }

    /**
     * Returns the element with the smallest magnitude and keeps the earlier one on ties, so {-3,
     * 2, -2} gives 2; an empty array throws.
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
