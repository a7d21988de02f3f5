/*
 * Listens to the card animation, which CardAnimationTask attaches it to. When that animation ends,
 * it reaches the activity through the task's owner and queues a PlayingActivityDelayTask on the UI
 * thread. It also has an in-place bubble sort for int arrays.
 */
package app.game.ui;

import android.view.animation.Animation;

public class AnimationEndListener implements Animation.AnimationListener {
    /**
     * Only used to reach the activity, through owner.activity.
     */
    public final CardAnimationTask animationTask;

    public AnimationEndListener(CardAnimationTask cardAnimationTask) {
        this.animationTask = cardAnimationTask;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.animationTask.owner.activity.runOnUiThread(new PlayingActivityDelayTask(this));
    }

    /**
     * Sorts in ascending order. Each pass moves the largest unsorted value to the end, and a pass
     * with no swaps returns early: [3,1,2] becomes [1,2,3] after one pass with swaps and one clean
     * pass. Null, empty or one-element arrays return unchanged.
     */
    public void bubbleSort(int[] values) {
        if (values == null || values.length <= 1) return;
        for (int i = 0; i < values.length - 1; i++) {
            boolean sorted = true;
            for (int j = 0; j < values.length - i - 1; j++) {
                if (values[j] > values[j + 1]) {
                    int tmp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = tmp;
                    sorted = false;
                }
            }
            if (sorted) return;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
