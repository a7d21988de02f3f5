package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Moves the end of a round onto the UI thread, where RoundEndRunnable runs.
 */
public class PlayingActivityUiTask5 implements Runnable {
    public final PlayingActivity activity;

    public PlayingActivityUiTask5(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new RoundEndRunnable(this));
    }
}
