/*
 * Runnable reached through PlayingTableLayoutTask that resumes the table. When cards are pending
 * it deals them with dealCards and argument 1; otherwise it refreshes the table with both
 * refreshTable flags false.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayingResumeTask implements Runnable {
    public final PlayingTableLayoutTask parent;

    public PlayingResumeTask(PlayingTableLayoutTask PlayingTableLayoutTask) {
        parent = PlayingTableLayoutTask;
    }

    @Override
    public void run() {
        if (parent.parent.activity.pendingCards.size() > 0) {
            PlayingActivity.dealCards(parent.parent.activity, parent.parent.activity.pendingCards, 1);
        } else {
            parent.parent.activity.refreshTable(false, false);
        }
    }

    /**
     * Bubble sort with early exit, in which count stays true only when a pass makes no swap. Null
     * and single-element arrays are left untouched.
     */
    public void bubbleSort(int[] arr) {
        if (arr == null || arr.length <= 1) {
            return;
        }
        for (int i = 0; i < arr.length - 1; i++) {
            boolean count = true;
            for (int j = 0; j < arr.length - i - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    count = false;
                }
            }
            if (count) break;
        }
    }
}
