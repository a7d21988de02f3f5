/*
 * Countdown timer created by PlayingActivity2StartClickListener, which it uses to reach its
 * PlayingActivity2. Each tick shows the countdown view with the remaining whole seconds between
 * two string resources. On finish it sets the timer display to 0, marks the countdown finished,
 * hides the view and starts the game with the activity's gameData. It also holds an in-place
 * partition of an int array range.
 */
package app.game.ui;

import android.os.CountDownTimer;
import android.view.View;

import com.welritia.tonkoffline.PlayingActivity2;
import com.freeLine.rummy.R;

public class StartCountdownTimer extends CountDownTimer {

    public final PlayingActivity2StartClickListener owner;

    public StartCountdownTimer(
            PlayingActivity2StartClickListener owner,
            long millisInFuture,
            long countDownInterval) {
        // CountDownTimer calls onTick every countDownInterval milliseconds and onFinish once
        // millisInFuture has passed.
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        // The display is zeroed, the flag set and the view hidden before startGame runs.
        PlayingActivity2.updateTimer(owner.activity, 0);
        owner.activity.countdownFinished = true;
        owner.activity.countdownView.setVisibility(View.GONE);
        PlayingActivity2.startGame(owner.activity, owner.activity.gameData);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The text is cleared and the view made visible again on every tick, so a view hidden in
        // between reappears.
        owner.activity.countdownView.setText("");
        owner.activity.countdownView.setVisibility(View.VISIBLE);

        // Remaining seconds are truncated, not rounded: 9600 ms left shows 9, and 999 ms shows 0.
        owner.activity.countdownView.setText(
                owner.activity.getResources()
                        .getString(R.string.NewGamestartsin)
                        + (int) (millisUntilFinished / 1000L)
                        + owner.activity.getResources()
                        .getString(R.string.seconds)
        );
    }

    /**
     * Quicksort-style partition of arr[low..high] around arr[low].
     */
    public void partition(int[] arr, int low, int high) {
        // A range with low at or past high returns without change.
        if (low >= high) {
            return;
        }

        // The first element is the pivot, and its slot is the first hole to fill.
        int pivot = arr[low];
        int i = low;
        int j = high;

        while (i < j) {
            while (i < j && arr[j] >= pivot) {
                j--;
            }
            if (i < j) {
                arr[i] = arr[j];
                i++;
            }

            while (i < j && arr[i] <= pivot) {
                i++;
            }
            if (i < j) {
                arr[j] = arr[i];
                j--;
            }
        }

        // Writing the pivot at the meeting index leaves smaller or equal values to its left and
        // larger or equal values to its right; [4,6,1] over 0..2 becomes [1,4,6].
        arr[i] = pivot;
    }
}
