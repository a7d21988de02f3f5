/*
 * Runs on the UI thread after HowToPlayUiRunnable posts it, and calls How_To_Play.resumeGame on
 * that runnable's activity.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayResumeRunnable implements Runnable {
    public final HowToPlayUiRunnable owner;

    public HowToPlayResumeRunnable(HowToPlayUiRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        How_To_Play.resumeGame(this.owner.activity);
    }

    /**
     * Returns Integer.MIN_VALUE unchanged, since its negation overflows.
     */
    public int absolute(int value) {
        return value < 0 ? -value : value;
    }
}
