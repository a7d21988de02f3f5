/*
 * Handles the start button of a PlayingActivity2. It resets the countdown and plays the click
 * sound, then either starts a StartCountdownTimer for the activity's time limit or, with no limit,
 * marks the countdown finished and hides its view at once. Both paths end by logging the
 * activity's pause state to the tracker. The timer, not this listener, calls startGame when it
 * finishes.
 */
package app.game.ui;

import android.os.CountDownTimer;
import android.view.View;

import com.welritia.tonkoffline.PlayingActivity2;

/**
 * Start button click handler for PlayingActivity2: starts the countdown timer
 * when a time limit is set, otherwise marks the countdown finished at once.
 */
public class PlayingActivity2StartClickListener implements View.OnClickListener {

    public final PlayingActivity2 activity;

    public PlayingActivity2StartClickListener(PlayingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PlayingActivity2.resetCountdown(activity);
        SoundManager.playButtonClick();

        String timeLimit = ">>>> Timeeeeeeeee >>>> " + PlayingActivity2.getTimeLimit(activity);

        // A time limit of 0 means no countdown; the else branch sets countdownFinished and hides
        // countdownView directly, without calling startGame.
        if (PlayingActivity2.getTimeLimit(activity) != 0) {
            // The limit is in seconds and becomes milliseconds with a 1000 ms tick, so a limit of
            // 10 gives a 10000 ms timer that ticks every second.
            CountDownTimer timer = new StartCountdownTimer(
                    this,
                    PlayingActivity2.getTimeLimit(activity) * 1000,
                    1000L
            );
            // start() returns at once and the timer's callbacks run later, so the pause state
            // below is logged before the countdown ends.
            timer.start();
        } else {
            activity.countdownFinished = true;
            activity.countdownView.setVisibility(View.GONE);
        }

        activity.tracker.logPauseState(activity.isPaused);
    }

    /**
     * Bubble sort that stops as soon as a pass makes no swaps.
     */
    public void bubbleSort(int[] array) {
        // A null or one-element array is left unchanged.
        if (array == null || array.length <= 1) {
            return;
        }

        int i = 0;
        while (i < array.length - 1) {

            // A swap clears the flag, so a pass that leaves it true shows the array is sorted and
            // stops the outer loop early.
            boolean swapped = true;

            int j = 0;
            // Each pass stops i slots short of the end, because earlier passes have already moved
            // the largest values there.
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
