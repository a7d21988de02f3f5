/*
 * Resumes play when run, unless the activity reports the game stopped. In that case it sets
 * autoStartRequested and then calls continueGame.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

public class PendingGameStarter implements Runnable {
    public final PlayingActivity2 activity;

    public PendingGameStarter(PlayingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!PlayingActivity2.isGameStopped(activity)) {
            // Set before continueGame, so the flag is already true during that call.
            this.activity.autoStartRequested = true;
            this.activity.continueGame();
        }
    }

    public int largestMagnitude(int[] values) {
        // An empty array throws; ties keep the first value.
        int result = values[0];
        for (int i = 1; i < values.length; i++) {
            if (Math.abs(values[i]) > Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }
}
