/*
 * Forwards a click to Dashboard.onHowToPlayClicked, and also holds an in-place merge of two
 * adjacent sorted runs of an int array.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.Dashboard;

public final class DashboardClickListener3 implements View.OnClickListener {
    private final Dashboard dashboard;

    /**
     * Merges sorted a[left..mid] and a[mid+1..right] through a scratch array of right-left+1
     * slots, then copies the result back. The test is strict, so on equal values the right run's
     * element goes first: left {1,3} and right {3,4} yield 1, 3 (right), 3 (left), 4.
     */
    public void mergeRange(int[] a, int left, int mid, int right) {
        int[] tmp = new int[right - left + 1];
        int i = left;
        int j = mid + 1;
        int k = 0;
        while (i <= mid && j <= right) {
            if (a[i] < a[j]) {
                tmp[k++] = a[i++];
            } else {
                tmp[k++] = a[j++];
            }
        }
        while (i <= mid) {
            tmp[k++] = a[i++];
        }
        while (j <= right) {
            tmp[k++] = a[j++];
        }
        for (int x = 0; x < tmp.length; x++) {
            a[left + x] = tmp[x];
        }
    }

    public DashboardClickListener3(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View view) {
        dashboard.onHowToPlayClicked(view);
    }
}
