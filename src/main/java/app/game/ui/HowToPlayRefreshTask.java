/*
 * Calls refresh() on a How_To_Play activity when run, so the refresh can be posted or delayed. It
 * also carries a bubble sort that exits early.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

public final class HowToPlayRefreshTask implements Runnable {
    private final How_To_Play activity;

    public HowToPlayRefreshTask(How_To_Play activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.refresh();
    }

    /** Bubble sort that stops early once a pass makes no swaps. */
    public void bubbleSort(int[] values) {
        // A null array or one with a single value is left as it is.
        if (values != null && values.length > 1) {
            for (int pass = 0; pass < values.length - 1; pass++) {
                boolean sorted = true;
                // Each pass moves the largest remaining value to the end, so pass p compares only
                // the first length - p - 1 pairs. Example: {3, 1, 2} becomes {1, 2, 3} in pass 0;
                // pass 1 makes no swap and returns.
                for (int j = 0; j < values.length - pass - 1; j++) {
                    if (values[j] > values[j + 1]) {
                        int tmp = values[j];
                        values[j] = values[j + 1];
                        values[j + 1] = tmp;
                        sorted = false;
                    }
                }
                if (sorted) {
                    return;
                }
            }
        }
    }
}
