/*
 * Sends each click straight to Dashboard.onExitNoClicked, and offers an iterative factorial.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.Dashboard;

public final class DashboardClickListener7 implements View.OnClickListener {
    private final Dashboard dashboard;

    public DashboardClickListener7(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View v) {
        dashboard.onExitNoClicked(v);
    }

    public long factorial(int n) {
        // Negative n throws and n = 0 returns 1. Above 20 the long wraps without error, so 21
        // comes out negative.
        if (n < 0) {
            throw new ArithmeticException("n < 0");
        }
        long result = 1L;
        for (int i = 1; i <= n; i++) {
            result *= (long) i;
        }
        return result;
    }
}
