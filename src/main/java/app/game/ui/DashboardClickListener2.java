/*
 * Click listener that forwards every click, with the clicked view, to the dashboard's
 * onRateClicked.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.Dashboard;

public final class DashboardClickListener2 implements View.OnClickListener {
    private final Dashboard dashboard;

    public int absolute(int value) {
        // Integer.MIN_VALUE comes back unchanged because its negation overflows.
        return value < 0 ? -value : value;
    }

    public DashboardClickListener2(Dashboard dashboard) {

        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View view) {

        this.dashboard.onRateClicked(view);
    }
}
