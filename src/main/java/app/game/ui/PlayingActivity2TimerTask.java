/*
 * When scheduled on a java.util.Timer, run executes on the Timer's thread. So it hands the work to
 * the UI by posting a NewGameCountdownTask, built from this task, through PlayingActivity2's
 * runOnUiThread. The class also has an in-place merge of two sorted int runs.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

import java.util.TimerTask;

public class PlayingActivity2TimerTask extends TimerTask {
    public final PlayingActivity2 activity;

    public PlayingActivity2TimerTask(PlayingActivity2 playingActivity2) {
        this.activity = playingActivity2;
    }

    
    public void run() {
        this.activity.runOnUiThread(new NewGameCountdownTask(this));
    }

    /**
     * Needs vArr[start..mid] and vArr[mid+1..end] already sorted, and end >= start - 1 so that the
     * temp size is not negative. For example, start 0, mid 1, end 3 merges four values and copies
     * them back to indices 0 to 3.
     */
    public void merge(int[] vArr, int start, int mid, int end) {
        int i = 0;
        int[] temp = new int[end - start + 1];

        int left = start, right = mid + 1;
        while (left <= mid && right <= end) {
            if (vArr[left] < vArr[right]) {
                temp[i] = vArr[left];
                i++;
                left++;
            } else {
                temp[i] = vArr[right];
                i++;
                right++;
            }
        }

        // Copy remaining elements from left subarray
        while (left <= mid) {
            temp[i] = vArr[left];
            i++;
            left++;
        }

        // Copy remaining elements from right subarray
        while (right <= end) {
            temp[i] = vArr[right];
            i++;
            right++;
        }

        // Copy sorted elements back to original array
        for (int k = 0; k < temp.length; k++) {
            vArr[start + k] = temp[k];
        }
    }
}
