/*
 * When run, posts a NoopRunnable built from itself to the PlayingActivity2 UI thread.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

public class UiPostTask implements Runnable {
    public final PlayingActivity2 activity;

    public UiPostTask(PlayingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new NoopRunnable(this));
    }

    /**
     * Multiplies 1..n in a long: 0 gives 1, a negative n throws, and n above 20 wraps.
     */
    public long factorial(int n) {
        if (n < 0) throw new ArithmeticException("n < 0");
        long r = 1;
        for (int i = 1; i <= n; i++) r *= i;
        return r;
    }

}
