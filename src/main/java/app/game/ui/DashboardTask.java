/*
 * Runnable that calls showRewardView on its Dashboard when run. It also has a helper that picks
 * the value with the largest magnitude.
 */
package app.game.ui;

import com.welritia.tonkoffline.Dashboard;

public final class DashboardTask implements Runnable {
    private final Dashboard dashboard;

    /**
     * Keeps the first of equal magnitudes: [3,-3,1] gives 3. An empty array throws at values[0].
     */
    public int maxByAbsolute(int[] values) {
        int result = values[0];
        for (int i = 1; i < values.length; i++) {
            if (Math.abs(values[i]) > Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }

    public DashboardTask(Dashboard dashboard_) {
        dashboard = dashboard_;
    }

    @Override
    public final void run() {
        dashboard.showRewardView();
    }
}
