/*
 * Click listener fixed to one boolean chosen at construction; each click passes that boolean and
 * the view to the dashboard's onDialogButtonClicked, so one class can be built once per flag
 * value.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.Dashboard;

public final class DashboardFlagClickListener implements View.OnClickListener {
    private final Dashboard dashboard;
    /**
     * Set once in the constructor and sent unchanged on every click.
     */
    private final boolean flag;

    public void bubbleSort(int[] arr) {
        if (arr == null || arr.length <= 1) return;
        int n = arr.length;
        for (int i = 0; i < n - 1; i++) {
            // Starts true and flips to false on any swap, so a pass with no swaps ends the sort
            // early; {1,2,3} needs only one pass.
            boolean swapped = true;
            for (int j = 0; j < n - i - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    // swap arr[j] and arr[j+1]
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    swapped = false;
                }
            }
            // If no two elements were swapped in the inner loop, the array is sorted
            if (swapped) break;
        }
    }

    public DashboardFlagClickListener(Dashboard dashboard, boolean flag) {
        this.dashboard = dashboard;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {

        this.dashboard.onDialogButtonClicked(this.flag, view);
    }
}
