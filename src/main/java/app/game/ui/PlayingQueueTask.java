package app.game.ui;

/**
 * The UI-thread step that PlayingActivityUiTask4 posts; it has nothing left to do.
 */
public class PlayingQueueTask implements Runnable {
    public final PlayingActivityUiTask4 owner;

    public PlayingQueueTask(PlayingActivityUiTask4 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
