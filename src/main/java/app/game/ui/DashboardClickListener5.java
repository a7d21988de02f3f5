/*
 * Click listener that passes each click, with its view, to the given Dashboard's
 * onUpdateCloseClicked. It also holds an in-place partition of an int array range around the
 * range's first element.
 */
package app.game.ui;

/**
 * Dashboard click handler — delegates to Dashboard.onUpdateCloseClicked().
 */
public final class DashboardClickListener5
    implements android.view.View.OnClickListener {

    private final com.welritia.tonkoffline.Dashboard dashboard;

    public DashboardClickListener5(com.welritia.tonkoffline.Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(android.view.View v) {
        dashboard.onUpdateCloseClicked(v);
    }

    /**
     * Quicksort-style partition of arr[low..high] around arr[low].
     */
    public void partition(int[] arr, int low, int high) {
        // A range of zero or one element is left as it is.
        if (low >= high) {
            return;
        }

        // The pivot's slot becomes a hole. Each move from the right fills the hole at i, and each
        // move from the left fills the hole at j, until the two indices meet.
        int pivot = arr[low];
        int i = low;
        int j = high;

        while (i < j) {
            while (i < j && arr[j] >= pivot) {
                j--;
            }
            if (i < j) {
                arr[i] = arr[j];
                i++;
            }

            while (i < j && arr[i] <= pivot) {
                i++;
            }
            if (i < j) {
                arr[j] = arr[i];
                j--;
            }
        }

        // Where the indices meet, the pivot has no larger value before it and no smaller value
        // after it; [3,1,4,2] over 0..3 becomes [2,1,3,4], with the pivot at index 2.
        arr[i] = pivot;
    }
}
