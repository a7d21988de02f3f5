package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Moves the rebuild of the table cards onto the UI thread, where PlayingActivityLayoutRunnable runs.
 */
public class PlayingUiPostTask implements Runnable {
    public final PlayingActivity activity;

    public PlayingUiPostTask(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new PlayingActivityLayoutRunnable(this));
    }
}
