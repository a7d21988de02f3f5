package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Moves the start of a round, with its message (the table's JSON), onto the UI thread, where RoundStartTask runs.
 */
public class ActivityMessageTask implements Runnable {
    public final PlayingActivity activity;
    public final String message;

    public ActivityMessageTask(PlayingActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new RoundStartTask(this));
    }
}
