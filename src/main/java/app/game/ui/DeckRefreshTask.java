/*
 * Runnable reached from a TurnEndUiTask. When run, it passes the activity's pendingCards to
 * PlayingActivity2.dealCards with 1 as the last argument.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

public class DeckRefreshTask implements Runnable {
    public final TurnEndUiTask turnEndUiTask;

    public DeckRefreshTask(TurnEndUiTask turnEndUiTask) {
        this.turnEndUiTask = turnEndUiTask;
    }

    @Override
    public void run() {
        PlayingActivity2.dealCards(turnEndUiTask.runner.activity, turnEndUiTask.runner.activity.pendingCards, 1);
    }

    /**
     * Sorts in place in ascending order by shifting larger values right. [3,1,2] becomes [1,3,2]
     * and then [1,2,3]. Arrays shorter than two are left as they are.
     */
    public void insertionSort(int[] values) {
        if (values.length >= 2) {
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
}
