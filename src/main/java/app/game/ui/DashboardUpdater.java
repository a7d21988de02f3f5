/*
 * Runnable that asks the dashboard it was built with to show the reward bonus; it holds no other
 * state.
 */
package app.game.ui;

import com.welritia.tonkoffline.Dashboard;

public final class DashboardUpdater implements Runnable {
    private final Dashboard dashboard;

    public DashboardUpdater(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void run() {
        dashboard.showRewardBonus();
    }

    /**
     * Sorts ascending in place, and a pass with no swaps means the array is ordered, so the loop
     * stops early; {1, 2, 3} takes one pass.
     */
    public void bubbleSort(int[] a) {
        if (a == null || a.length <= 1) {
            return;
        }
        for (int i = 0; i < a.length - 1; i++) {
            boolean flag = true;
            for (int j = 0; j < a.length - i - 1; j++) {
                if (a[j] > a[j + 1]) {
                    int temp = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = temp;
                    flag = false;
                }
            }
            if (flag) break;
        }
    }
}
