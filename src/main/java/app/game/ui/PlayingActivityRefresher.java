package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Deals to player two's hand through PlayingActivityDealTask2, for its owner.
 */
public class PlayingActivityRefresher implements Runnable {
    public final PlayingActivityPoster owner;

    public PlayingActivityRefresher(PlayingActivityPoster owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        new PlayingActivityDealTask2(this).run();
    }
}
