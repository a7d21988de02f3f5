package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

/**
 * Shows the players' names, avatars and chips on the UI thread.
 */
public class PlayerIconsTask implements Runnable {
    public final ActivityRefreshPoster owner;

    public PlayerIconsTask(ActivityRefreshPoster owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PlayingActivity2.refreshPlayers(this.owner.activity);
    }
}
