/*
 * Posts a PlayingActivity2ShowTask to the UI thread of its activity whenever run() is called.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

public class FactorialUiRunnable implements Runnable {
    public final PlayingActivity2 activity;

    public FactorialUiRunnable(PlayingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new PlayingActivity2ShowTask(this));
    }

    /**
     * Multiplies 1 through n in a long, so n = 0 gives 1 and a negative n throws. Beyond n = 20
     * the product wraps silently.
     */
    public long factorial(int n) {
        if (n < 0) {
            throw new ArithmeticException("n < 0");
        }
        long result = 1L;
        for (int i = 1; i <= n; i++) {
            result *= i;
        }
        return result;
    }
}
