/*
 * Runs after the layout step's delay. If the PlayingActivity still has pendingCards, it plays them
 * with 2 as the third argument; otherwise it finishes the round.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayingActivityDealRunnable implements Runnable {
    public final PlayingActivityLayoutRunnable layoutRunnable;

    public PlayingActivityDealRunnable(PlayingActivityLayoutRunnable playingActivityLayoutRunnable) {
        this.layoutRunnable = playingActivityLayoutRunnable;
    }

    
    public void run() {
        // pendingCards is the list that PlayingActivityLayoutRunnable filled through collectCards
        // before posting this task.
        if (this.layoutRunnable.holder.activity.pendingCards.size() > 0) {
            PlayingActivity.playCards(this.layoutRunnable.holder.activity, this.layoutRunnable.holder.activity.pendingCards, 2);
        } else {
            this.layoutRunnable.holder.activity.finishRound(false, false);
        }
    }

    /**
     * An empty array throws on vArr[0]; [1,-1] gives 1 because ties keep the first value.
     */
    public int maxAbsValue(int[] vArr) {
        int max = vArr[0];
        for (int i = 1, length = vArr.length; i < length; i++) {
            if (Math.abs(vArr[i]) > Math.abs(max)) {
                max = vArr[i];
            }
        }
        return max;
    }
}
