package app.game.ui;

/**
 * A discarded card has landed on the face-up pile: the landing is handled for the current flight.
 */
public class PlayingActivity2AnimStarter implements Runnable {
    public final PlayingActivity2AnimationListener owner;

    public PlayingActivity2AnimStarter(PlayingActivity2AnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        new PlayingActivity2UiTask(this.owner.activity, this.owner.activity.activeTask).run();
    }
}
