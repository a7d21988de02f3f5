/*
 * Posts a HowToPlayResumeRunnable to the UI thread, and that runnable reads this object's activity
 * to resume the tutorial.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayUiRunnable implements Runnable {
    public final How_To_Play activity;

    public HowToPlayUiRunnable(How_To_Play activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new HowToPlayResumeRunnable(this));
    }

    /**
     * Builds n! in a long, with 0! equal to 1. A negative n throws ArithmeticException, and values
     * above 20! wrap.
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
