/*
 * Carries one card's text from any thread to the UI thread by posting a CardAddedRunnable, which
 * reads both fields of this object.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

public class DealCardRunnable implements Runnable {
    public final How_To_Play activity;
    /**
     * The card text that CardAddedRunnable appends to dealtCards and uses with findCardIndex.
     */
    public final String text;

    public DealCardRunnable(How_To_Play activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new CardAddedRunnable(this));
    }

    /**
     * Sorts ascending in place with early exit, so an already sorted array costs a single pass.
     * Null arrays and arrays with at most one element return at once.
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
