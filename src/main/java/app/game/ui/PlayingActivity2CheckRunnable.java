/*
 * Checks the PlayingActivity2 game after a step. When the round is over it marks roundOver and
 * finishes the round; otherwise it plays the current turn if turns remain queued. It also has a
 * single quicksort partition step.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

public class PlayingActivity2CheckRunnable implements Runnable {
    public final PlayingActivity2 activity;

    public PlayingActivity2CheckRunnable(PlayingActivity2 playingActivity2) {
        this.activity = playingActivity2;
    }

    
    public void run() {
        if (this.activity.isRoundOver()) {
            this.activity.roundOver = true;
            this.activity.finishRound(false, false);
        } else if (this.activity.turnQueue.size() > 0) {
            PlayingActivity2.playTurn(this.activity, this.activity.currentTurn);
        }
    }

    /**
     * Partitions vArr[start..end] once around vArr[start], and values equal to the pivot may end
     * up on either side; for example, [2,2,1] becomes [1,2,2].
     */
    public void partition(int[] vArr, int start, int end) {
        if (start >= end) {
            return;
        }

        int pivot = vArr[start];
        int l = start, r = end;

        while (l < r) {
            while (l < r && vArr[r] >= pivot) {
                r--;
            }
            if (l < r) {
                vArr[l] = vArr[r];
                l++;
            }

            while (l < r && vArr[l] <= pivot) {
                l++;
            }
            if (l < r) {
                vArr[r] = vArr[l];
                r--;
            }
        }

        vArr[l] = pivot;
    }
}
