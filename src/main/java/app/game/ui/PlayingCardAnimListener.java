package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * The deal's card distribution step (asyncTaskK3CardDistribution): PlayingPollTask asks the dashboard for its video ad when enabled, then closes the loading dialog.
 */
public class PlayingCardAnimListener implements Runnable {
    public final PlayingActivity activity;
    public final boolean enabled;

    public PlayingCardAnimListener(PlayingActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        PlayingActivity.handler.post(new PlayingPollTask(this));
    }
}
