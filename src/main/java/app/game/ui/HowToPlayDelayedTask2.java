/*
 * Deals cards to player two on the How To Play screen, reaching the activity through a
 * HowToPlayUpdater and its owner. It also has a largest-magnitude helper.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayDelayedTask2 implements Runnable {
    public final HowToPlayUpdater holder;

    public HowToPlayDelayedTask2(HowToPlayUpdater holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        How_To_Play activity = this.holder.owner.activity;
        // Passes player two's card list and player number 2 to the static dealCards.
        How_To_Play.dealCards(activity, activity.playerTwoCards, 2);
    }

    public int largestMagnitude(int[] values) {
        // An empty array throws; ties keep the first value.
        int result = values[0];
        for (int i = 1; i < values.length; i++) {
            if (Math.abs(values[i]) > Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }
}
