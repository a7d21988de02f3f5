/*
 * Deals player two's cards in the playing activity, reached through a PlayingActivityRefresher's
 * owner. It also carries a merge step for merge sort.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayingActivityDealTask2 implements Runnable {
    public final PlayingActivityRefresher holder;

    public PlayingActivityDealTask2(PlayingActivityRefresher holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        PlayingActivity playingActivity = this.holder.owner.activity;
        // Passes player two's card list and player number 2 to the static dealCards.
        PlayingActivity.dealCards(playingActivity, playingActivity.playerTwoCards, 2);
    }

    /** Merges the sorted ranges [left, middle] and [middle + 1, right] in place. */
    public void merge(int[] values, int left, int middle, int right) {
        // Example: values {5, 1, 3, 2, 4} with left 1, middle 2, right 4 merges {1, 3} and {2, 4},
        // giving {5, 1, 2, 3, 4}. Values outside left..right are untouched.
        int[] merged = new int[right - left + 1];
        int i = left;
        int j = middle + 1;
        int k = 0;
        while (i <= middle && j <= right) {
            // On ties the value from the right range goes first.
            if (values[i] < values[j]) {
                merged[k++] = values[i++];
            } else {
                merged[k++] = values[j++];
            }
        }
        while (i <= middle) {
            merged[k++] = values[i++];
        }
        while (j <= right) {
            merged[k++] = values[j++];
        }
        for (int n = 0; n < merged.length; n++) {
            values[left + n] = merged[n];
        }
    }
}
