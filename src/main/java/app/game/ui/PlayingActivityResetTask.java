package app.game.ui;

/**
 * The UI-thread step that ActivityListPoster posts; it has nothing left to do.
 */
public class PlayingActivityResetTask implements Runnable {
    public final ActivityListPoster owner;

    public PlayingActivityResetTask(ActivityListPoster owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
