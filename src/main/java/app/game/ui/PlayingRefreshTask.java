/*
 * Runs on the UI thread after PlayingActivityRunner posts it. It refreshes the cards with the size
 * of cardsToDeal, re-sorts pendingNames against cardsToDeal when there are cards to deal, and
 * shows the overlay view. It then either posts a PlayingActivityRunnable after delayMillis or
 * shows the result when no names remain. It also holds an iterative factorial.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

import java.util.ArrayList;

public class PlayingRefreshTask implements Runnable {

    public final PlayingActivityRunner parent;

    public PlayingRefreshTask(PlayingActivityRunner parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        PlayingActivity.refreshCards(
                parent.activity,
                parent.activity.cardsToDeal.size(),
                true
        );

        if (parent.activity.cardsToDeal.size() > 0) {
            ArrayList<String> names = parent.activity.pendingNames;
            PlayingActivity.sortPlayers(
                    parent.activity,
                    names,
                    parent.activity.cardsToDeal
            );
            // names is the same list object read from pendingNames, so storing it back leaves the
            // reference unchanged.
            parent.activity.pendingNames = names;
        }

        PlayingActivity.showOverlayView(parent.activity);

        // The size is read after sorting; an empty list ends the cycle with showResult(false,
        // false) instead of posting another step.
        if (parent.activity.pendingNames.size() > 0) {
            PlayingActivity.handler.postDelayed(
                    new PlayingActivityRunnable(this),
                    parent.activity.delayMillis
            );
        } else {
            parent.activity.showResult(false, false);
        }
    }

    /**
     * Throws for negative n; 0 gives 1 because the loop body never runs.
     */
    public long factorial(int n) {
        if (n < 0) {
            throw new ArithmeticException("n < 0");
        }
        long result = 1L;
        for (int i = 1; i <= n; i++) {
            result *= (long) i;
        }
        return result;
    }
}
