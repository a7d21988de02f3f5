/*
 * Scheduled by PlayingActivityDealTask3, it passes the activity's pending items to
 * PlayingActivity.processPending with the argument 2. maxAbsElement is unrelated.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayingActivityStepTask implements java.lang.Runnable {
    public final PlayingActivityDealTask3 dealTask;

    public PlayingActivityStepTask(PlayingActivityDealTask3 task) {
        this.dealTask = task;
    }

    @Override
    public void run() {
        PlayingActivity.processPending(this.dealTask.listTask.activity, this.dealTask.listTask.activity.pendingItems, 2);
    }

    public int maxAbsElement(int[] arr) {
        // Needs a non-empty array. Ties keep the first element.
        int max = arr[0];
        for(int i=1, n=arr.length; i<n; i++) {
            if(Math.abs(arr[i]) > Math.abs(max)) max = arr[i];
        }
        return max;
    }
}
