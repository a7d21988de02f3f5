package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

/**
 * Sets up a round on the UI thread: a new deck and the deal.
 */
public class GameSetupTask implements Runnable {
    public final ActivityUiPoster owner;

    public GameSetupTask(ActivityUiPoster owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PlayingActivity2.startDeal(this.owner.activity, 1);
    }
}
