/*
 * Runs after a batch from its parent PlayingActivityListTask2. It passes the list size with false
 * to updateCardCount and refreshes the views. When pendingQueue still has items, it schedules a
 * PlayingActivityDelayTask2 after stepDelay on the shared static handler; an empty queue schedules
 * nothing.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Applies a processed batch and schedules the next queued item of the playing activity
 */
public class PlayingActivityCounterTask implements Runnable {
    public final PlayingActivityListTask2 parent;
    public PlayingActivityCounterTask(PlayingActivityListTask2 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        PlayingActivity.updateCardCount(parent.activity, parent.list.size(), false);
        PlayingActivity.refreshViews(parent.activity);
        if (parent.activity.pendingQueue.size() > 0) {
            com.welritia.tonkoffline.PlayingActivity.handler.postDelayed(new PlayingActivityDelayTask2(this), parent.activity.stepDelay);
        }
    }

    public int farthestFromZero(int[] values) {
        int result = values[0];
        int length = values.length;
        for (int i = 1; i < length; i++) {
            // Strict > keeps the first of equal magnitudes, e.g. [-3,3] gives -3.
            if (Math.abs(values[i]) > Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }
}
