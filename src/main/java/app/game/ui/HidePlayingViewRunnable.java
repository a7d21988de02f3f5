/*
 * Lets any thread hide the PlayingActivity overlay by posting a HideViewRunnable to the UI thread.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class HidePlayingViewRunnable implements Runnable {
    public final PlayingActivity activity;

    public HidePlayingViewRunnable(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new HideViewRunnable(this));
    }

    /**
     * Integer.MIN_VALUE comes back unchanged because its negation overflows.
     */
    public int absolute(int value) {
        return value < 0 ? -value : value;
    }
}
