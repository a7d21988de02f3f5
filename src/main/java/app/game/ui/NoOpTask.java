package app.game.ui;

/**
 * The UI-thread step that PlayingMergeTask posts; it has nothing left to do.
 */
public class NoOpTask implements Runnable {
    public final PlayingMergeTask owner;

    public NoOpTask(PlayingMergeTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
