/*
 * Pairs a PlayingActivity with a list and posts a PlayingActivityDealTask3, built from this
 * object, to the UI thread whenever run() is called.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class ListUpdateRunnable implements Runnable {
    public final PlayingActivity activity;
    /**
     * The raw list reference is stored as given and not copied, so changes the caller makes
     * through its own reference also appear here.
     */
    public final java.util.ArrayList items;

    public ListUpdateRunnable(PlayingActivity activity, java.util.ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new PlayingActivityDealTask3(this));
    }

    /**
     * Merges sorted runs [left..middle] and [middle+1..right] back into values. Ties favour the
     * right run. For example, [1,4,2,3] with 0,1,3 gives [1,2,3,4].
     */
    public void mergeRanges(int[] values, int left, int middle, int right) {
        int[] merged = new int[right - left + 1];
        int leftIndex = left;
        int rightIndex = middle + 1;
        int mergedIndex = 0;
        while (leftIndex <= middle && rightIndex <= right) {
            if (values[leftIndex] < values[rightIndex]) {
                merged[mergedIndex++] = values[leftIndex++];
            } else {
                merged[mergedIndex++] = values[rightIndex++];
            }
        }
        while (leftIndex <= middle) {
            merged[mergedIndex++] = values[leftIndex++];
        }
        while (rightIndex <= right) {
            merged[mergedIndex++] = values[rightIndex++];
        }
        for (int i = 0; i < merged.length; i++) {
            values[left + i] = merged[i];
        }
    }
}
