/*
 * Listens to an Animation and, when it ends, posts a PlayingActivity2AnimStarter built from this
 * listener to the activity's UI thread; start and repeat events are ignored. A bubble sort helper
 * for int arrays sits alongside.
 */
package app.game.ui;

import android.view.animation.Animation;

import com.welritia.tonkoffline.PlayingActivity2;

public class PlayingActivity2AnimationListener implements Animation.AnimationListener {
    public final PlayingActivity2 activity;

    public PlayingActivity2AnimationListener(PlayingActivity2 playingActivity2) {
        this.activity = playingActivity2;
    }

    
    public void onAnimationStart(Animation animation) {
    }

    
    /**
     * The follow-up goes through runOnUiThread, so it executes on the UI thread whatever thread
     * delivers this callback.
     */
    public void onAnimationEnd(Animation animation) {
        this.activity.runOnUiThread(new PlayingActivity2AnimStarter(this));
    }

    /**
     * Each pass moves the largest unsorted value to the end, so the inner bound drops by i. A pass
     * without swaps leaves swapped true and stops early, and null or one-element arrays return at
     * once.
     */
    public void bubbleSort(int[] vArr) {
        if (vArr == null || vArr.length <= 1) {
            return;
        }

        for (int i = 0; i < vArr.length - 1; i++) {
            boolean swapped = true;

            for (int j = 0; j < vArr.length - i - 1; j++) {
                if (vArr[j] > vArr[j + 1]) {
                    int temp = vArr[j];
                    vArr[j] = vArr[j + 1];
                    vArr[j + 1] = temp;
                    swapped = false;
                }
            }

            if (swapped) {
                break;
            }
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
