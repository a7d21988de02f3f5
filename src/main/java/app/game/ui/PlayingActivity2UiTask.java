package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

/**
 * Carries the index of a discard's flight to AnimationEndRunnable on the UI thread; only the latest
 * flight (index == activeTask) hands the turn on.
 */
public class PlayingActivity2UiTask implements Runnable {
    public final PlayingActivity2 activity;
    public final int index;

    public PlayingActivity2UiTask(PlayingActivity2 activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new AnimationEndRunnable(this));
    }
}
