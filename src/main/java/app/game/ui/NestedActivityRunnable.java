/*
 * Hops from a PlayingTransitionTask to its owner's activity by posting a new BubbleSortRunnable,
 * built with this object, through that activity's runOnUiThread. It also carries an in-place merge
 * of two adjacent sorted int runs.
 */
package app.game.ui;

public class NestedActivityRunnable implements Runnable {
    /**
     * run reaches the activity through transitionTask.owner.activity.
     */
    public final PlayingTransitionTask transitionTask;

    public NestedActivityRunnable(PlayingTransitionTask playingTransitionTask) {
        this.transitionTask = playingTransitionTask;
    }

    
    public void run() {
        this.transitionTask.owner.activity.runOnUiThread(new BubbleSortRunnable(this));
    }

    /**
     * Merges vArr[start..mid] with vArr[mid+1..end]. For example, [4,1,3] with start 0, mid 0, end
     * 2 writes [1,3,4], because 4 is copied only after the right run is used up.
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
