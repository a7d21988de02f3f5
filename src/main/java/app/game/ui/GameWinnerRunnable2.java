/*
 * When run, asks Activity_GameWinner2 to start its chip animation; the class also has a single
 * quicksort partition step over an int array range.
 */
package app.game.ui;

import com.welritia.tonkoffline.Activity_GameWinner2;

public final class GameWinnerRunnable2 implements Runnable {
    private final Activity_GameWinner2 activity;

    /**
     * Moves values from each end into the pivot's hole until the pointers meet, so [5,9,1] becomes
     * [1,5,9] with 5 at its final index; when start >= end nothing happens.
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

    public GameWinnerRunnable2(Activity_GameWinner2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.startChipAnimation();
    }
}
