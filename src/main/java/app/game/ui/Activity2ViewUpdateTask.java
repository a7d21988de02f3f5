package app.game.ui;

/**
 * A moved card has arrived: the same landing as PlayingActivity2HideTask, for the view and index
 * that ImageUpdateTask3 carries.
 */
public class Activity2ViewUpdateTask implements Runnable {
    public final ImageUpdateTask3 state;

    public Activity2ViewUpdateTask(ImageUpdateTask3 state) {
        this.state = state;
    }

    @Override
    public void run() {
        new PlayingActivity2HideTask(new PlayingActivity2ImageTask(state.activity, state.view, state.index)).run();
    }
}
