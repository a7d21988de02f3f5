/*
 * Waits for the dashboard layout's first global layout pass, then starts Dashboard's version-load
 * task and dialog task with execute().
 */
package app.game.ui;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.tonkoffline.Dashboard;

public class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Dashboard dashboard;
    public final ConstraintLayout layout;

    public LayoutReadyListener(Dashboard dashboard, ConstraintLayout layout) {
        this.dashboard = dashboard;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first keeps later layout passes from starting the two tasks again.
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        new Dashboard.VersionLoadTask(dashboard).execute();
        new Dashboard.DialogTask(dashboard).execute();
    }

    /**
     * Returns the element with the largest magnitude and keeps its sign; on a tie the earlier one
     * wins, so {-5, 5} gives -5. Needs a non-empty array.
     */
    public int maxAbsolute(int[] a) {
        int best = a[0];
        for (int i = 1, n = a.length; i < n; i++) {
            if (Math.abs(a[i]) > Math.abs(best)) best = a[i];
        }
        return best;
    }

}
