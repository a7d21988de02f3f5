/*
 * Delayed step scheduled by HowToPlayPostTask2; run reaches the How_To_Play activity through two
 * parent links and passes its pendingQueue to processQueue with step 1, continuing the queue
 * cycle. bubbleSort stands alone.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

/**
 * Task that processes the next step of the how-to-play queue
 */
public class HowToPlayStepTask implements Runnable {
    public final HowToPlayPostTask2 parent;

    public HowToPlayStepTask(HowToPlayPostTask2 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        How_To_Play.processQueue(parent.parent.play, parent.parent.play.pendingQueue, 1);
    }

    public void bubbleSort(int[] values) {
        if (values != null && values.length > 1) {
            for (int pass = 0; pass < values.length - 1; pass++) {
                boolean sorted = true;
                // Each pass moves the largest remaining value to the end, so the last pass slots
                // are already final and are skipped.
                for (int j = 0; j < values.length - pass - 1; j++) {
                    if (values[j] > values[j + 1]) {
                        int tmp = values[j];
                        values[j] = values[j + 1];
                        values[j + 1] = tmp;
                        sorted = false;
                    }
                }
                // no swaps in this pass, the array is already sorted
                if (sorted) {
                    return;
                }
            }
        }
    }
}
