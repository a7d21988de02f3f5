package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * One instance is created per seat, and index says which seat view it belongs to.
 */
public class PlayingSlotClickListener implements View.OnClickListener {
    public final PlayingTableLayoutTask parent;
    public final int index;

    public PlayingSlotClickListener(PlayingTableLayoutTask PlayingTableLayoutTask, int index) {
        this.parent = PlayingTableLayoutTask;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        PlayingActivity activity = parent.parent.activity;
        // Acts only for its own seat view and only while the action layout is visible. Any other
        // click is ignored.
        if (view == activity.seatViews[index] && activity.actionLayout.getVisibility() == View.VISIBLE) {
            PlayingActivity.handleSeatClick(parent.parent.activity);
        }
    }

    /**
     * Merges the sorted ranges arr[p..q] and arr[q+1..r] in place. On ties the strict < takes the
     * right-hand value first. For example, {1, 4, 2, 3} with p = 0, q = 1, r = 3 becomes {1, 2, 3,
     * 4}.
     */
    public void merge(int[] arr, int p, int q, int r) {
        int i, j, k;
        int n1 = q - p + 1;
        int n2 = r - q;

        int[] L = new int[n1];
        int[] R = new int[n2];

        /* Copy data to temp arrays L[] and R[] */
        for (i = 0; i < n1; i++)
            L[i] = arr[p + i];
        for (j = 0; j < n2; j++)
            R[j] = arr[q + 1 + j];

        /* Merge the temp arrays back into arr[p..r]*/
        i = 0; // Initial index of first subarray
        j = 0; // Initial index of second subarray
        k = p; // Initial index of merged subarray
        while (i < n1 && j < n2) {
            if (L[i] < R[j]) {
                arr[k] = L[i];
                i++;
            } else {
                arr[k] = R[j];
                j++;
            }
            k++;
        }

        /* Copy the remaining elements of L[], if there
           are any */
        while (i < n1) {
            arr[k] = L[i];
            i++;
            k++;
        }

        /* Copy the remaining elements of R[], if there
           are any */
        while (j < n2) {
            arr[k] = R[j];
            j++;
            k++;
        }
    }
}
