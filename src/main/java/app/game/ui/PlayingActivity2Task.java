package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

/**
 * Hands the hiding of the flying-card overlay to ViewHideTask on the UI thread.
 */
public class PlayingActivity2Task implements Runnable {
    public final PlayingActivity2 activity;

    public PlayingActivity2Task(PlayingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new ViewHideTask(this));
    }
}
