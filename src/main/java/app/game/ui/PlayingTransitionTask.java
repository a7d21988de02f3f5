/*
 * Wraps a PlayingActivityPoster so NestedActivityRunnable gets it; run() calls that runnable
 * directly on the current thread and posts nothing.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Runs NestedActivityRunnable for its owner.
 */
public class PlayingTransitionTask implements Runnable {
    public final PlayingActivityPoster owner;

    public PlayingTransitionTask(PlayingActivityPoster owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        new NestedActivityRunnable(this).run();
    }
}
