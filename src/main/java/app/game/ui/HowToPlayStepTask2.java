/*
 * Delayed step of the tutorial sequence: run hands the activity's pending items to
 * How_To_Play.processPending with the argument 1. It reaches the activity through the refresh task
 * and its cards task. insertionSort is unrelated.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayStepTask2 implements java.lang.Runnable {
    public final HowToPlayRefreshTask3 refreshTask;

    public HowToPlayStepTask2(HowToPlayRefreshTask3 task) {
        this.refreshTask = task;
    }

    @Override
    public void run() {
        How_To_Play.processPending(this.refreshTask.cardsTask.activity, this.refreshTask.cardsTask.activity.pendingItems, 1);
    }

    public void insertionSort(int[] arr) {
        int i, j, key;
        if(arr.length >= 2) {
            for(i=1; i<arr.length; i++) {
                key = arr[i];
                // The strict > keeps equal elements in their original order; {3,1,2} becomes
                // {1,2,3}.
                for(j=i-1; j>=0 && arr[j]>key; j--) arr[j+1] = arr[j];
                arr[j+1] = key;
            }
        }
    }
}
