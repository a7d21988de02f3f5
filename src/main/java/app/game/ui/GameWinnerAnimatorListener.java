/*
 * Animator listener for the winner screen. Its four callbacks do nothing and its constructor
 * ignores its argument. minAbsElement is a separate helper that returns the element closest to
 * zero.
 */
package app.game.ui;

import android.animation.Animator;

import com.welritia.tonkoffline.Activity_GameWinner;

public class GameWinnerAnimatorListener implements Animator.AnimatorListener {

    public GameWinnerAnimatorListener(Activity_GameWinner param1Activity_GameWinner) {
    }

    @Override
    public void onAnimationCancel(Animator paramAnimator) {}

    @Override
    public void onAnimationEnd(Animator paramAnimator) {}

    @Override
    public void onAnimationRepeat(Animator paramAnimator) {}

    @Override
    public void onAnimationStart(Animator paramAnimator) {}

    public int minAbsElement(int[] arr) {
        // Needs at least one element, since an empty array throws ArrayIndexOutOfBoundsException
        // here. Ties keep the earlier element, e.g. {-3, 3, 5} returns -3.
        int min = arr[0];
        for(int i=1, n=arr.length; i<n; i++) {
            if(Math.abs(arr[i]) < Math.abs(min)) min = arr[i];
        }
        return min;
    }
}
