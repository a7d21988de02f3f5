/*
 * Same posting pattern: run wraps this poster in a GameSetupTask and queues it on the activity's
 * UI thread.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

public class ActivityUiPoster implements Runnable {
    public final PlayingActivity2 activity;

    public ActivityUiPoster(PlayingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new GameSetupTask(this));
    }

    /**
     * One quicksort partition step that takes arr[low] as pivot and fills the hole alternately
     * from the right and left ends; {5,8,2} becomes {2,5,8} with the pivot at index 1, and that
     * index is not returned.
     */
    public void partition(int[] arr, int low, int high) {
        if (low >= high) return;

        int pivot = arr[low];
        int i = low, j = high;

        while (i < j) {
            while (i < j && arr[j] >= pivot) j--;
            if (i < j) arr[i++] = arr[j];

            while (i < j && arr[i] <= pivot) i++;
            if (i < j) arr[j--] = arr[i];
        }

        arr[i] = pivot;
    }

}
