/*
 * Wraps Activity_GameWinner.startWinnerAnimation as a Runnable, so whoever runs or schedules it
 * decides when the chip animation begins.
 */
package app.game.ui;

import com.welritia.tonkoffline.Activity_GameWinner;

public final class GameWinnerRunnable implements Runnable {
    private final Activity_GameWinner activity;

    public GameWinnerRunnable(Activity_GameWinner activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only starts the activity's chip animation.
        this.activity.startWinnerAnimation();
    }
}
