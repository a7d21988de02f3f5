/*
 * Posted with a delay by RoundEndRunnable. It moves the activity's pendingCards in mode 1,
 * reaching the activity through owner.owner.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayNextRoundRunnable implements Runnable {
    public final RoundEndRunnable owner;

    public PlayNextRoundRunnable(RoundEndRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PlayingActivity.moveCards(this.owner.owner.activity, this.owner.owner.activity.pendingCards, 1);
    }

    /**
     * Returns the element with the largest absolute value, first on ties. It throws on an empty
     * array.
     */
    public int largestMagnitude(int[] values) {
        int result = values[0];
        for (int i = 1; i < values.length; i++) {
            if (Math.abs(values[i]) > Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }
}
