/*
 * UI step of the playing screen. It updates the count from the list task's items with the flag
 * true, then refreshes state. While pending items remain, it schedules a PlayingActivityStepTask
 * after stepDelay; otherwise it completes the sequence.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayingActivityDealTask3 implements java.lang.Runnable {
    public final ListUpdateRunnable listTask;

    public PlayingActivityDealTask3(ListUpdateRunnable runn) {
        this.listTask = runn;
    }

    @Override
    public void run() {
        PlayingActivity.updateCount(this.listTask.activity, this.listTask.items.size(), true);

        PlayingActivity.refreshState(this.listTask.activity);

        // With no pending items, the sequence ends at once instead of scheduling another step.
        if(this.listTask.activity.pendingItems.size() > 0) {

            PlayingActivity.handler.postDelayed(new PlayingActivityStepTask(this), this.listTask.activity.stepDelay);
        } else {

            this.listTask.activity.completeSequence(false, false);
        }
    }

    public int absValue(int v) {
        if(v < 0) return -v;
        else return v;
    }
}
