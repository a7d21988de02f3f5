/*
 * UI-thread work for a tick. It resets the turn and redraws the table first, then looks at
 * pendingCards. With cards waiting, it schedules a PlayingActivityListTask after turnDelay
 * milliseconds; with none, it ends the turn at once.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

public class PlayingTickTask implements Runnable {
    public final PlayingTickPoster owner;

    public PlayingTickTask(PlayingTickPoster poster) {
        this.owner = poster;
    }

    @Override
    public void run() {
        PlayingActivity2.resetTurn(owner.activity);
        PlayingActivity2.refreshTable(owner.activity);

        // resetTurn and refreshTable have already run, so both outcomes start from a refreshed
        // table.
        if (owner.activity.pendingCards.size() > 0) {
            PlayingActivity2.handler.postDelayed(new PlayingActivityListTask(this), owner.activity.turnDelay);
        } else {
            owner.activity.endTurn(false, false);
        }
    }

    /**
     * Partitions values[low..high] around the first value by moving values into the gap it leaves.
     * Example: [3,1,4,2] gives [2,1,3,4], with the pivot 3 at index 2. When low >= high, the
     * method returns without changes.
     */
    public void partition(int[] values, int low, int high) {
        if (low >= high) return;
        int pivot = values[low];
        while (low < high) {
            while (low < high && values[high] >= pivot) high--;
            if (low < high) values[low++] = values[high];
            while (low < high && values[low] <= pivot) low++;
            if (low < high) values[high--] = values[low];
        }
        values[low] = pivot;
    }
}
