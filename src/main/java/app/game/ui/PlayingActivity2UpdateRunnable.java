/*
 * Refreshes the players on a PlayingActivity2, then runs the activity's action handler only when a
 * pending action is reported; it also has an absolute-value helper.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

public class PlayingActivity2UpdateRunnable implements Runnable {
    public final PlayingActivity2 activity;

    public PlayingActivity2UpdateRunnable(PlayingActivity2 playingActivity2) {
        this.activity = playingActivity2;
    }

    
    public void run() {
        PlayingActivity2.refreshPlayers(this.activity);
        if (PlayingActivity2.hasPendingAction(this.activity)) {
            PlayingActivity2.getActionHandler(this.activity).execute();
        }
    }

    /**
     * Returns -vArr for negative input, so -7 gives 7.
     */
    public int abs(int vArr) {
        return vArr < 0 ? -vArr : vArr;
    }
}
