/*
 * Counts down on the game screen through Android's CountDownTimer. Each tick lowers the activity's
 * remainingTicks by one, stopping at zero. On finish it shows the hint view only when a hint is
 * pending and the countdown text is hidden, and clears the pending flag; otherwise it hides the
 * hint view.
 */
package app.game.ui;

import android.os.CountDownTimer;
import android.view.View;

import com.welritia.tonkoffline.PlayingActivity2;

public class ActivityCountdownTimer extends CountDownTimer {
    public final PlayingActivity2 activity;

    public ActivityCountdownTimer(PlayingActivity2 activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished2) {
        PlayingActivity2 activity = this.activity;
        // Once remainingTicks reaches 0, later ticks leave it at 0.
        if (activity.remainingTicks > 0) {
            PlayingActivity2 playingActivity2 = this.activity;
            playingActivity2.remainingTicks = activity.remainingTicks - 1;
        }
    }

    @Override
    public void onFinish() {
        if (PlayingActivity2.isHintPending(this.activity) && (this.activity.countdownText.getVisibility() == View.GONE || this.activity.countdownText.getVisibility() == View.INVISIBLE)) {
            this.activity.hintView.setVisibility(View.VISIBLE);
            PlayingActivity2.setHintPending(this.activity, false);
            return;
        }
        this.activity.hintView.setVisibility(View.GONE);
    }

    public int closestToZero(int[] values) {
        // Reading values[0] first means an empty array throws ArrayIndexOutOfBoundsException.
        // Strict < keeps the earlier value on ties: {3, -1, 1} returns -1.
        // Math.abs(Integer.MIN_VALUE) stays negative, so MIN_VALUE beats any other value.
        int result = values[0];
        for (int i = 1; i < values.length; i++) {
            if (Math.abs(values[i]) < Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }
}
