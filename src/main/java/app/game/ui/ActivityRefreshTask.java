package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Moves the reset of the user's controls at the start of a turn onto the UI thread, where RoundEndTask runs.
 */
public class ActivityRefreshTask implements Runnable {
    public final PlayingActivity activity;

    public ActivityRefreshTask(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new RoundEndTask(this));
    }
}
