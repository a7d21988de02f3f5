/*
 * Posts a BoardRefreshRunnable to the PlayingActivity2 UI thread whenever run() is called, so the
 * board reset can be started from any thread.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

public class StartRoundRunnable implements Runnable {
    public final PlayingActivity2 activity;

    public StartRoundRunnable(PlayingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new BoardRefreshRunnable(this));
    }

    /**
     * Merges the sorted halves [left..middle] and [middle+1..right] into a temporary array and
     * writes it back from left. Equal values come from the right half first. For example,
     * [1,4,2,3] with 0,1,3 becomes [1,2,3,4].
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
