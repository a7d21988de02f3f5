package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Moves the reveal of the open cards onto the UI thread, where PlayingRevealTask runs.
 */
public class PlayingActivityUiTask3 implements Runnable {
    public final PlayingActivity activity;

    public PlayingActivityUiTask3(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new PlayingRevealTask(this));
    }
}
