/*
 * Routes every click it receives into the dashboard's onOutOfChipsCloseClicked, passing the
 * clicked view straight through.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.Dashboard;

/**
 * Forwards every click to the dashboard's onOutOfChipsCloseClicked, so one instance can serve many views.
 */
public final class DashboardClickListener implements View.OnClickListener {
    private final Dashboard dashboard;

    public DashboardClickListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View view) {
        this.dashboard.onOutOfChipsCloseClicked(view);
    }

    /**
     * Keeps the first element of largest magnitude, and arr must be non-empty because arr[0] is
     * read first. For example, {3, -7, 7} gives -7.
     */
    public int maxAbsElement(int[] arr) {
        int maxVal = arr[0];
        for (int i = 1; i < arr.length; i++) {
            if (Math.abs(arr[i]) > Math.abs(maxVal))
                maxVal = arr[i];
        }
        return maxVal;
    }
}
