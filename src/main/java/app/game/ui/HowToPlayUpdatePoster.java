/*
 * This may run off the UI thread, because each run hands a new HowToPlayUpdater to the activity's
 * UI thread through runOnUiThread.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

/**
 * Hands HowToPlayUpdater to the UI thread.
 */
public class HowToPlayUpdatePoster implements Runnable {
    public final How_To_Play activity;

    public HowToPlayUpdatePoster(How_To_Play activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new HowToPlayUpdater(this));
    }
}
