/*
 * Carries an activity and a card list to the UI thread; run posts a new TurnEndUiTask that reads
 * both fields from this runner. Only the list reference is stored, so its size is read when the UI
 * task runs, not when this runner was built.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

import java.util.ArrayList;

/**
 * Posts {@link TurnEndUiTask} to the UI thread.
 */
public class TurnEndRunner implements Runnable {
    public final PlayingActivity2 activity;
    public final ArrayList cards;

    public TurnEndRunner(PlayingActivity2 activity, ArrayList cards) {
        this.activity = activity;
        this.cards = cards;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new TurnEndUiTask(this));
    }

    /**
     * Ascending sort with an early exit after a pass that swaps nothing.
     */
    public void bubbleSort(int[] arr) {
        if (arr == null || arr.length <= 1) return;
        for (int i = 0; i < arr.length - 1; i++) {
            boolean swapped = true;
            for (int j = 0; j < arr.length - i - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    swapped = false;
                }
            }
            if (swapped) break;
        }
    }
}
