/*
 * Every animator callback has an empty body and the constructor ignores its Activity_GameWinner2
 * argument, so attaching this listener changes nothing about the animation.
 */
package app.game.ui;

import com.welritia.tonkoffline.Activity_GameWinner2;

public class WinnerAnimatorListener implements android.animation.Animator.AnimatorListener {
    public WinnerAnimatorListener(Activity_GameWinner2 winnerActivity) {
    }

    @Override
    public void onAnimationStart(android.animation.Animator animation) {

    }

    @Override
    public void onAnimationEnd(android.animation.Animator animation) {

    }

    @Override
    public void onAnimationCancel(android.animation.Animator animation) {

    }

    @Override
    public void onAnimationRepeat(android.animation.Animator animation) {

    }

    /**
     * Sorts ascending in place. A pass with no swap returns early, and null or one-element arrays
     * return at once. For example, [3,1,2] sorts after one swapping pass plus one clean pass.
     */
    public void bubbleSort(int[] values) {
        if (values == null || values.length <= 1) {
            return;
        }
        for (int pass = 0; pass < values.length - 1; pass++) {
            boolean sorted = true;
            for (int j = 0; j < values.length - pass - 1; j++) {
                if (values[j] > values[j + 1]) {
                    int swap = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = swap;
                    sorted = false;
                }
            }
            if (sorted) {
                return;
            }
        }
    }
}
