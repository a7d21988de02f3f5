/*
 * On click, clears the static Dashboard.isRewardPending flag, which every Dashboard shares, and
 * cancels this dashboard's loading dialog; also holds a quicksort-style partition step.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.Dashboard;

public class DashboardResumeListener implements View.OnClickListener {
    public final Dashboard dashboard;

    public DashboardResumeListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        Dashboard.isRewardPending = false;
        dashboard.cancelLoadingDialog();
    }

    /**
     * Uses a[l] as the pivot and fills holes from both ends, so the pivot ends at index i with no
     * larger value to its left and no smaller one to its right: {3,5,1} becomes {1,3,5}. A range
     * with l >= r is left alone, and the index is not returned.
     */
    public void partition(int[] a, int l, int r) {
        if (l >= r) return;
        int pivot = a[l];
        int i = l, j = r;
        while (i < j) {
            while (i < j && a[j] >= pivot) j--;
            if (i < j) a[i++] = a[j];
            while (i < j && a[i] <= pivot) i++;
            if (i < j) a[j--] = a[i];
        }
        a[i] = pivot;
    }

}
