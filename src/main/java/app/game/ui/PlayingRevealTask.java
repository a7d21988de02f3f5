/*
 * Runnable that shows the open-card layout and displays the cards, only when the activity's
 * openCards list is non-empty.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayingRevealTask implements Runnable {
    public final PlayingActivityUiTask3 parent;

    public PlayingRevealTask(PlayingActivityUiTask3 PlayingActivityUiTask3) {
        parent = PlayingActivityUiTask3;
    }

    @Override
    public void run() {
        if (parent.activity.openCards.size() > 0) {
            parent.activity.openCardLayout.setVisibility(View.VISIBLE);
            PlayingActivity.showCards(parent.activity, true, true);
        }
    }

    /**
     * Integer.MIN_VALUE has no positive counterpart, so it comes back unchanged.
     */
    public int absolute(int num) {
        return (num < 0) ? -num : num;
    }
}
