/*
 * Advances the How_To_Play dealing sequence: while the activity's dealQueue has entries it deals
 * from it with mode 1, and once the queue is empty it starts a turn with both flags false.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayAdvanceTask implements Runnable {
    public final HowToPlayLayoutTask owner;

    public HowToPlayAdvanceTask(HowToPlayLayoutTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Reads the activity through the HowToPlayLayoutTask that owns this task; an empty queue
        // goes straight to startTurn.
        if (owner.activity.dealQueue.size() > 0) {
            How_To_Play.dealCards(owner.activity, owner.activity.dealQueue, 1);
        } else {
            owner.activity.startTurn(false, false);
        }
    }

    /**
     * Ascending in-place sort that exits after a pass with no swaps: {3,1,2} becomes {1,2,3} in
     * the first pass, and the second pass finds nothing to swap.
     */
    public void bubbleSort(int[] a) {
        if (a == null || a.length <= 1) return;
        for (int i = 0; i < a.length - 1; i++) {
            boolean swapped = true;
            for (int j = 0; j < a.length - i - 1; j++) {
                if (a[j] > a[j + 1]) {
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                    swapped = false;
                }
            }
            if (swapped) break;
        }
    }

}
