/*
 * Sends clicks on the game-winner screen to the activity, and holds the merge step of a merge
 * sort.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.Activity_GameWinner;

/**
 * Forwards every click to the activity's onClaimCloseClick.
 */
public final class GameWinnerClickListener2 implements View.OnClickListener {
    private final Activity_GameWinner activity;

    public GameWinnerClickListener2(Activity_GameWinner activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onClaimCloseClick(v);
    }

    /** Merges the sorted ranges [left, middle] and [middle + 1, right] in place. */
    public void merge(int[] values, int left, int middle, int right) {
        // The scratch array holds exactly right - left + 1 values. Both ranges must already be
        // ascending and lie within the array.
        int[] merged = new int[right - left + 1];
        int i = left;
        int j = middle + 1;
        int k = 0;
        while (i <= middle && j <= right) {
            // On ties the strict < takes from the right range first. Example: merging {1, 4} with
            // {2, 3} fills merged with 1, 2, 3, 4.
            if (values[i] < values[j]) {
                merged[k++] = values[i++];
            } else {
                merged[k++] = values[j++];
            }
        }
        // Only one of these two loops copies anything: the one whose range still has values left.
        while (i <= middle) {
            merged[k++] = values[i++];
        }
        while (j <= right) {
            merged[k++] = values[j++];
        }
        for (int n = 0; n < merged.length; n++) {
            values[left + n] = merged[n];
        }
    }
}
