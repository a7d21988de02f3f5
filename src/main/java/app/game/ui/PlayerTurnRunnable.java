/*
 * Binds a player index so that PlayingActivity.startTurn can be called later, for example from a
 * handler post.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayerTurnRunnable implements Runnable {
    public final PlayingActivity activity;
    public final int index;

    public PlayerTurnRunnable(PlayingActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        PlayingActivity.startTurn(this.activity, this.index);
    }

    /**
     * Shifts larger items right and drops each key into the gap left behind. This keeps equal
     * items in order because the comparison is a strict >. For example, [2,3,1] becomes [1,2,3].
     */
    public void insertionSort(int[] values) {
        if (values.length < 2) {
            return;
        }
        for (int i = 1; i < values.length; i++) {
            int key = values[i];
            int j = i - 1;
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j];
                j--;
            }
            values[j + 1] = key;
        }
    }
}
