package app.game.ui;

import android.view.View;

/**
 * The UI-thread step that ActivityListPoster posts: the card views of its list go back to their
 * places.
 */
public class PlayingActivityResetTask implements Runnable {
    public final ActivityListPoster owner;

    public PlayingActivityResetTask(ActivityListPoster owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (Object card : owner.items) {
            ((View) card).setTranslationX(0f);
            ((View) card).setTranslationY(0f);
        }
    }
}
