package app.game.ui;

/**
 * Ends the round on the UI thread.
 */
public class PlayingActivity2FinishTask implements Runnable {
    public final PlayingMaxTask owner;

    public PlayingActivity2FinishTask(PlayingMaxTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.finishRound(false, false);
    }
}
