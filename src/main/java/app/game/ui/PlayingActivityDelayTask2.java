package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Delayed task that processes the next queued item of the playing activity
 */
public class PlayingActivityDelayTask2 implements Runnable {
    public final PlayingActivityCounterTask parent;

    public PlayingActivityDelayTask2(PlayingActivityCounterTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Step 2 is passed here. The activity is reached through two parent links.
        PlayingActivity.processQueue(parent.parent.activity, parent.parent.activity.pendingQueue, 2);
    }

    /**
     * Integer.MIN_VALUE comes back negative because its negation overflows.
     */
    public int absolute(int value) {
        return value < 0 ? -value : value;
    }
}
