package app.game.ui;

/**
 * The UI-thread step that PlayingSortTask posts; it has nothing left to do.
 */
public class PlayingActivityFinishTask implements Runnable {
    public final PlayingSortTask owner;

    public PlayingActivityFinishTask(PlayingSortTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
