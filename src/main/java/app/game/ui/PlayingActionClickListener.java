package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Action button click handler for PlayingActivity: fetches the animator,
 * plays the click sound and passes the player model to the tracker.
 */
public class PlayingActionClickListener implements View.OnClickListener {

    public final PlayingActivity activity;

    public PlayingActionClickListener(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PlayingActivity.getAnimator(activity);
        SoundManager.playButtonClick();
        PlayingActivity.getTracker(activity).logPlayer(PlayingActivity.getPlayerModel(activity));
    }

    /**
     * Bubble sort that stops as soon as a pass makes no swaps.
     */
    public void bubbleSort(int[] array) {
        // Null or single-element arrays return untouched. Pass i leaves the largest remaining
        // value at index length - i - 1. swapped stays true only when a pass makes no exchange,
        // which ends the loop early.
        if (array == null || array.length <= 1) {
            return;
        }

        int i = 0;
        while (i < array.length - 1) {

            boolean swapped = true;

            int j = 0;
            while (j < array.length - i - 1) {

                if (array[j] > array[j + 1]) {
                    int temp = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = temp;
                    swapped = false;
                }
                j += 1;
            }

            if (swapped) {
                break;
            }
            i += 1;
        }
    }
}
