/*
 * Holds the activity and the round's cards as a JSON array. When run, it queues a GameWinnerTask
 * on the activity's UI thread, which reads both fields. Because of runOnUiThread, the poster can
 * be run from any thread.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

import org.json.JSONArray;

public class GameWinnerPoster implements Runnable {
    public final PlayingActivity2 activity;
    /**
     * GameWinnerTask sends this as a string extra to the winner screen.
     */
    public final JSONArray cards;

    public GameWinnerPoster(PlayingActivity2 activity, JSONArray cards) {
        this.activity = activity;
        this.cards = cards;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new GameWinnerTask(this));
    }

    /**
     * Merges sorted runs [start..mid] and [mid+1..end] through a temporary array. Equal values
     * take the right-hand one first. Example: [1,4,2,3] with mid 1 gives [1,2,3,4].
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
