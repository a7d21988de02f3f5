/*
 * AnimationStartTask schedules this runner 1.5 s after the card animation starts. On run it moves
 * MergeRunnable onto the activity's UI thread. The activity is reached through AnimationStartTask
 * and its AnimationSetTask owner.
 */
package app.game.ui;

public class SequenceRunner implements Runnable {
    public final AnimationStartTask owner;

    public SequenceRunner(AnimationStartTask owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.owner.activity.runOnUiThread(new MergeRunnable(this));
    }

    /**
     * Sorts ascending in place; arrays shorter than two return untouched.
     */
    public void insertionSort(int[] arr) {
        if (arr.length < 2) return;
        for (int i = 1; i < arr.length; i++) {
            int key = arr[i];
            int j = i - 1;
            while (j >= 0 && arr[j] > key) {
                arr[j + 1] = arr[j];
                j--;
            }
            arr[j + 1] = key;
        }
    }
}
