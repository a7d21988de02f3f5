/*
 * Plays the activity's current cardCodes list as player 1 through PlayingActivity2.playCards. It
 * reaches the activity through PlayingTickTask and that task's owner.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

public class PlayingActivityListTask implements Runnable {
    public final PlayingTickTask owner;

    public PlayingActivityListTask(PlayingTickTask owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        PlayingActivity2.playCards(this.owner.owner.activity, this.owner.owner.activity.cardCodes, 1);
    }

    /**
     * Sorts ascending in place by shifting larger values right; equal keys keep their order.
     */
    public void insertionSort(int[] arr) {
        if (arr.length < 2) return;
        for (int i = 1; i < arr.length; i++) {
            int key = arr[i];
            int j = i - 1;
            while (j >= 0 && arr[j] > key) {
                arr[j + 1] = arr[j];
                j--;
            }
            arr[j + 1] = key;
        }
    }
}
