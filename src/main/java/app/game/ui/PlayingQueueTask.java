package app.game.ui;

/**
 * The UI-thread step that PlayingActivityUiTask4 posts: with no hit left in its queue, the computer
 * player discards.
 */
public class PlayingQueueTask implements Runnable {
    public final PlayingActivityUiTask4 owner;

    public PlayingQueueTask(PlayingActivityUiTask4 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.computerDiscard();
    }
}
