/*
 * Moves work to the UI thread by posting a new HandViewBuilder through runOnUiThread; the builder
 * reads this task's activity field.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Posts the build-cards runnable to the UI thread.
 */
public class HandRefreshTask implements Runnable {
    public final PlayingActivity activity;

    public HandRefreshTask(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new HandViewBuilder(this));
    }

    public int absolute(int n) {
        return n < 0 ? -n : n;
    }
}
