package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Runs on the UI thread for its parent: the seats take PlayingSlotClickListener, then PlayingResumeTask goes on.
 */
public class PlayingTableLayoutTask implements Runnable {
    public final PlayingActivityPoster parent;

    public PlayingTableLayoutTask(PlayingActivityPoster parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        for (int i = 0; i < parent.activity.seatViews.length; i++) {
            parent.activity.seatViews[i].setOnClickListener(new PlayingSlotClickListener(this, i));
        }
        new PlayingResumeTask(this).run();
    }
}
