package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

/**
 * Posted when the two-player table's action task ends; Play2DialogChecker closes the free chips box
 * half a second later if it still shows.
 */
public class PeriodicUpdateTask implements Runnable {
    public final PlayingActivity2.ActionTask owner;

    public PeriodicUpdateTask(PlayingActivity2.ActionTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PlayingActivity2.handler.postDelayed(new Play2DialogChecker(this), 500L);
    }
}
