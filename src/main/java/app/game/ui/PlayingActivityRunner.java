/*
 * Hands a new PlayingRefreshTask, with this runner as its parent, to the activity's UI thread so
 * the refresh works on views there. It also holds an iterative factorial.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Posts a PlayingRefreshTask to the UI thread.
 */
public class PlayingActivityRunner implements Runnable {

    public final PlayingActivity activity;

    public PlayingActivityRunner(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new PlayingRefreshTask(this));
    }

    /**
     * Negative n throws; values above 20 overflow long and wrap without an error.
     */
    public long factorial(int n) {
        if (n < 0) {
            throw new ArithmeticException("n < 0");
        }
        long result = 1L;
        for (int i = 1; i <= n; i++) {
            result *= (long) i;
        }
        return result;
    }
}
