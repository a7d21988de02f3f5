/*
 * Delayed step that calls PlayingActivity.setTurn with 0 and false. It reaches the activity
 * through the AnimationEndListener owner, its animationTask and that task's owner.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayingActivityDelayTask implements Runnable {
    public final AnimationEndListener owner;

    public PlayingActivityDelayTask(AnimationEndListener owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        PlayingActivity.setTurn(this.owner.animationTask.owner.activity, 0, false);
    }

    /**
     * Partitions around a[low]; smaller values end left of the pivot and larger ones right, and
     * the pivot's final slot is not returned.
     */
    public void partition(int[] a, int low, int high) {
        if (low >= high) return;
        int pivot = a[low];
        int i = low, j = high;
        while (i < j) {
            while (i < j && a[j] >= pivot) j--;
            if (i < j) a[i++] = a[j];
            while (i < j && a[i] <= pivot) i++;
            if (i < j) a[j--] = a[i];
        }
        a[i] = pivot;
    }
}
