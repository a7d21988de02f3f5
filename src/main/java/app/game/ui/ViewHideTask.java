/*
 * Stops any running animation on the activity's overlayView and then makes it INVISIBLE, so it
 * keeps its layout space. The activity is reached through the owning PlayingActivity2Task.
 */
package app.game.ui;

import android.view.View;

/**
 * Clears the animation of the overlay view and hides it.
 */
public class ViewHideTask implements Runnable {

    public final PlayingActivity2Task state;

    public ViewHideTask(PlayingActivity2Task state) {
        this.state = state;
    }

    @Override
    public void run() {
        if (state.activity.overlayView.getAnimation() != null) {
            state.activity.overlayView.clearAnimation();
        }
        state.activity.overlayView.setVisibility(View.INVISIBLE);
    }

    /**
     * arr must be non-empty; the first element of largest magnitude wins.
     */
    public int maxAbsElement(int[] arr) {
        int maxVal = arr[0];
        for (int i = 1; i < arr.length; i++) {
            if (Math.abs(arr[i]) > Math.abs(maxVal))
                maxVal = arr[i];
        }
        return maxVal;
    }
}
