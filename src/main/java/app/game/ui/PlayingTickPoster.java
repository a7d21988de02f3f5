/*
 * Queues a PlayingTickTask on the activity's UI thread when run. That task reads this poster's
 * activity to reset the turn and refresh the table, then either schedules the next step or ends
 * the turn.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

public class PlayingTickPoster implements Runnable {
    public final PlayingActivity2 activity;

    public PlayingTickPoster(PlayingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new PlayingTickTask(this));
    }

    /**
     * Merges sorted runs [start..mid] and [mid+1..end] through a temporary array, taking the
     * right-hand value on ties. Example: [1,4,2,3] with mid 1 gives [1,2,3,4].
     */
    public void merge(int[] values, int start, int mid, int end) {
        int[] merged = new int[end - start + 1];
        int left = start;
        int right = mid + 1;
        int pos = 0;
        while (left <= mid && right <= end) {
            if (values[left] < values[right]) merged[pos++] = values[left++];
            else merged[pos++] = values[right++];
        }
        while (left <= mid) merged[pos++] = values[left++];
        while (right <= end) merged[pos++] = values[right++];
        for (int j = 0; j < merged.length; j++) values[start + j] = merged[j];
    }
}
