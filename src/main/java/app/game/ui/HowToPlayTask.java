/*
 * Calls proceed() on a How_To_Play activity when run, so the step can be posted to a handler or
 * timer. It also carries a bubble sort with an early exit.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

public final class HowToPlayTask implements Runnable {
    private final How_To_Play activity;

    public HowToPlayTask(How_To_Play activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.proceed();
    }

    /** Bubble sort that stops early once a pass makes no swaps. */
    public void bubbleSort(int[] values) {
        // Null and one-element arrays need no work.
        if (values != null && values.length > 1) {
            for (int pass = 0; pass < values.length - 1; pass++) {
                boolean sorted = true;
                for (int j = 0; j < values.length - pass - 1; j++) {
                    if (values[j] > values[j + 1]) {
                        int tmp = values[j];
                        values[j] = values[j + 1];
                        values[j + 1] = tmp;
                        sorted = false;
                    }
                }
                // A pass with no swaps proves the array is ordered, so an already sorted array
                // costs one pass.
                if (sorted) {
                    return;
                }
            }
        }
    }
}
