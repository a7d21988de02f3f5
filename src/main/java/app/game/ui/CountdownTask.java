/*
 * Performs one tick of the new-game countdown held on the activity. Each tick decrements
 * countdown, rewrites countdownText from two string resources around the number, and stores the
 * value in lastCountdown. When the count reaches zero or below, it stops and clears
 * countdownTimer, marks the countdown finished, hides the text and starts the next game with
 * nextGameData. The text is rewritten even on that final tick.
 */
package app.game.ui;

import android.view.View;
import android.widget.TextView;

import com.welritia.tonkoffline.PlayingActivity;
import com.freeLine.rummy.R;

public class CountdownTask implements Runnable {
    public final PlayingActivityTimerTask timerTask;

    public CountdownTask(PlayingActivityTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.timerTask.activity.countdown--;
        // Uses <= 0 rather than == 0, so a count already at zero or below also ends the countdown;
        // e.g. 1 becomes 0 and finishes.
        if (this.timerTask.activity.countdown <= 0) {
            // The null check makes a second finishing tick skip cancel, since the field is cleared
            // the first time.
            if (this.timerTask.activity.countdownTimer != null) {
                this.timerTask.activity.countdownTimer.cancel();
                this.timerTask.activity.countdownTimer = null;
            }
            this.timerTask.activity.countdownFinished = true;
            this.timerTask.activity.countdownText.setVisibility(View.GONE);
            PlayingActivity.startNewGame(this.timerTask.activity, this.timerTask.activity.nextGameData);
        }
        TextView textView = this.timerTask.activity.countdownText;
        // insert(0, ...) on an empty builder acts like append, giving prefix + count + suffix,
        // e.g. count 3 gives prefix3suffix, with any spacing coming from the resources.
        StringBuilder text = new StringBuilder().insert(0, this.timerTask.activity.getResources().getString(R.string.NewGamestartsin)).append(this.timerTask.activity.countdown).append(this.timerTask.activity.getResources().getString(R.string.seconds));
        textView.setText(text.toString());
        this.timerTask.activity.lastCountdown = this.timerTask.activity.countdown;
    }

    /**
     * Sorts ascending in place. Each pass bubbles the largest remaining value to the end, and a
     * pass with no swap stops early, so a sorted array costs one pass.
     */
    public void bubbleSort(int[] arr) {
        if (arr == null || arr.length <= 1) {
            return;
        }
        boolean swapped;
        for (int i = 0; i < arr.length - 1; i++) {
            swapped = false;
            for (int j = 0; j < arr.length - i - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j+1];
                    arr[j+1] = temp;
                    swapped = true;
                }
            }
            if (!swapped) break;
        }
    }
}
