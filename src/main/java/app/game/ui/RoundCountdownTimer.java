/*
 * Counts down to the next playing bonus. Each tick publishes the remaining time to the dialog
 * helper and shows it formatted on the bonus timer text and in the slot row for the current
 * collect count. On finish it sets bonusReady and blinks the button and its text.
 * DebouncedCollectListener reads bonusReady to choose between collecting and showing the dialog.
 */
package app.game.ui;

import android.os.CountDownTimer;

import com.welritia.tonkoffline.PlayingActivity;

import app.util.ListUtils;
import utils.PreferenceManager;

public class RoundCountdownTimer extends CountDownTimer {
    public final PlayingActivity activity;

    public RoundCountdownTimer(PlayingActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.bonusTimerText.setText("Collect");
        activity.bonusReady = true;
        PlayingActivity.startBlinkAnimation(activity, activity.bonusTimerText);
        PlayingActivity.startBlinkAnimation(activity, activity.bonusButton);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        PlayingActivity.getDialogHelper(activity).timeoutMillis = millisUntilFinished;
        activity.bonusTimerText.setText(ListUtils.newBuilder("").append(PlayingActivity.formatTime(activity, millisUntilFinished)).toString());
        // The slot index is the saved collect count, so the count must stay below the number of
        // slot texts or this line throws.
        activity.bonusSlotTimeTexts[PreferenceManager.getPlayingBonusCollectCount()].setText(ListUtils.newBuilder("").append(PlayingActivity.formatTime(activity, millisUntilFinished)).toString());
    }

    /**
     * Multiplies 1..n in a long: 0 gives 1 and a negative n throws. 20! is the largest value that
     * fits; above that, the result wraps.
     */
    public long factorial(int n) {
        if (n < 0) throw new ArithmeticException("n < 0");
        long r = 1;
        for (int i = 1; i <= n; i++) r *= i;
        return r;
    }

}
