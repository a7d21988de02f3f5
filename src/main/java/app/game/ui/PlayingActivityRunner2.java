package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Moves the hiding of the moving card onto the UI thread, where HideViewTask runs.
 */
public class PlayingActivityRunner2 implements Runnable {
    public final PlayingActivity activity;

    public PlayingActivityRunner2(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new HideViewTask(this));
    }
}
