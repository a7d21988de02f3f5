package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Hands IdleRunnable, which does nothing, to the UI thread.
 */
public class PlayingActivityMergeTask2 implements Runnable {
    public final PlayingActivity activity;

    public PlayingActivityMergeTask2(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new IdleRunnable(this));
    }
}
