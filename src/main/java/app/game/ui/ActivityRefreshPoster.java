/*
 * Forwards to the UI thread: run hands a PlayerIconsTask wrapping this poster to the activity's
 * runOnUiThread.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

public class ActivityRefreshPoster implements Runnable {
    public final PlayingActivity2 activity;

    public ActivityRefreshPoster(PlayingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new PlayerIconsTask(this));
    }

    public int absolute(int value) {
        // For Integer.MIN_VALUE the negation overflows and the input comes back unchanged.
        return value < 0 ? -value : value;
    }

}
