/*
 * Deals from one of two PlayingActivity card lists chosen by mode: 1 deals firstDealCards and 2
 * deals secondDealCards, passing the same mode on to dealCards.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class SpreadDealTask implements Runnable {
    public final PlayingActivity activity;
    public final int mode;

    public SpreadDealTask(PlayingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Any other mode, or an empty chosen list, does nothing.
        if (mode == 1) {
            if (activity.firstDealCards.size() > 0) {
                PlayingActivity.dealCards(activity, activity.firstDealCards, 1);
            }
        } else if (mode == 2) {
            if (activity.secondDealCards.size() > 0) {
                PlayingActivity.dealCards(activity, activity.secondDealCards, 2);
            }
        }
    }

    /**
     * Integer.MIN_VALUE stays negative.
     */
    public int absolute(int n) {
        return n < 0 ? -n : n;
    }

}
