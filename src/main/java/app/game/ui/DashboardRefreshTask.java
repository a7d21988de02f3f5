/*
 * When run, it asks the dashboard fixed at construction to hide its reward view.
 */
package app.game.ui;

import com.welritia.tonkoffline.Dashboard;

public final class DashboardRefreshTask implements Runnable {
    private final Dashboard dashboard;

    public DashboardRefreshTask(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void run() {
        this.dashboard.hideRewardView();
    }

    /**
     * Multiplies 1 through n, so 0 gives 1. Past n = 20 the long product wraps.
     */
    public long factorial(int n) {
        if (n < 0) throw new ArithmeticException("n < 0");
        long count = 1;
        for (int i = 1; i <= n; i++) {
            count *= i;
        }
        return count;
    }
}
