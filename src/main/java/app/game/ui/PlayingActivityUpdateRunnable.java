/*
 * Calls updateGame on the PlayingActivity it was built with each time it runs. The class also
 * contains a single quicksort partition step over an int range.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public final class PlayingActivityUpdateRunnable implements Runnable {
    private final PlayingActivity activity;

    /**
     * Holds the pivot vArr[start] aside while values fill its hole from the right and the left in
     * turn. When l and r meet, the pivot is written there, so [4,6,2] gives [2,4,6].
     */
    public void partition(int[] vArr, int start, int end) {
        if (start >= end) {
            return;
        }

        int pivot = vArr[start];
        int l = start, r = end;

        while (l < r) {
            while (l < r && vArr[r] >= pivot) {
                r--;
            }
            if (l < r) {
                vArr[l] = vArr[r];
                l++;
            }

            while (l < r && vArr[l] <= pivot) {
                l++;
            }
            if (l < r) {
                vArr[r] = vArr[l];
                r--;
            }
        }

        vArr[l] = pivot;
    }

    public PlayingActivityUpdateRunnable(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.updateGame();
    }
}
