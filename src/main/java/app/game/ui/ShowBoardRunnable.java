/*
 * On the UI thread, shows the PlayingActivity2 controls only when readyCards holds at least one
 * item. With an empty list it does nothing.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity2;

public class ShowBoardRunnable implements Runnable {
    public final BoardShowRunnable owner;

    public ShowBoardRunnable(BoardShowRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.activity.readyCards.size() > 0) {
            // The controls view is made visible before showControls is called with both flags set.
            this.owner.activity.controlsView.setVisibility(View.VISIBLE);
            PlayingActivity2.showControls(this.owner.activity, true, true);
        }
    }

    /**
     * Sorts ascending in place and returns early after a pass with no swaps. In the worst case it
     * makes n(n-1)/2 comparisons, for example 3 for [3,2,1]. Null arrays and arrays of length 0 or
     * 1 are returned untouched.
     */
    public void bubbleSort(int[] values) {
        if (values == null || values.length <= 1) {
            return;
        }
        for (int pass = 0; pass < values.length - 1; pass++) {
            boolean sorted = true;
            for (int j = 0; j < values.length - pass - 1; j++) {
                if (values[j] > values[j + 1]) {
                    int swap = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = swap;
                    sorted = false;
                }
            }
            if (sorted) {
                return;
            }
        }
    }
}
