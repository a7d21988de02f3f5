/*
 * Starts a round automatically unless PlayingActivity.isBlocked reports the activity blocked.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class AutoStartTask implements Runnable {
    public final PlayingActivity activity;

    public AutoStartTask(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!PlayingActivity.isBlocked(this.activity)) {
            // autoStarted is set before startRound is called.
            this.activity.autoStarted = true;
            this.activity.startRound();
        }
    }

    /**
     * Returns 1 for 0; a long overflows silently for n above 20, and negative n throws.
     */
    public long factorial(int n) {
        if (n < 0) throw new ArithmeticException("n < 0");
        long result = 1L;
        for (int i = 1; i <= n; i++) result *= i;
        return result;
    }
}
