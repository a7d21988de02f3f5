/*
 * Handles the bonus button in PlayingActivity. After a 300 ms debounce, it either collects a ready
 * bonus or shows the bonus dialog, with one row per slot marked by the saved collect count.
 * Readiness comes from activity.bonusReady, which RoundCountdownTimer sets when its countdown
 * ends.
 */
package app.game.ui;

import android.os.SystemClock;
import android.view.View;

import com.welritia.tonkoffline.PlayingActivity;
import com.freeLine.rummy.R;

import utils.PreferenceManager;

public class DebouncedCollectListener implements View.OnClickListener {
    public final PlayingActivity activity;

    public DebouncedCollectListener(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Ignored clicks do not move the stored time, so with taps at 1000, 1200 and 1350 ms only
        // the first and third go through.
        if (SystemClock.elapsedRealtime() - PlayingActivity.getLastClickTime(activity) < 300) return;
        PlayingActivity.setLastClickTime(activity, SystemClock.elapsedRealtime());
        PlayingActivity.onBonusClicked(activity);
        SoundManager.playButtonClick();

        if (activity.bonusReady) {
            activity.collectBonus();
        } else {
            // An existing dialog is refreshed row by row and shown again; when none exists,
            // openBonusDialog builds one.
            if (activity.bonusDialog != null) {
                // bonusChipAmounts and bonusTimerImages must be at least as long as
                // bonusAmountTexts. With a collect count of 2, rows 0 and 1 read collected, row 2
                // shows its chip amount with the bgtimer1 image, and later rows show amounts with
                // bgtimer.
                for (int i = 0; i < activity.bonusAmountTexts.length; i++) {
                    if (i < PreferenceManager.getPlayingBonusCollectCount()) {
                        activity.bonusAmountTexts[i].setText(R.string.collected);
                    } else {
                        activity.bonusAmountTexts[i].setText(activity.bonusChipAmounts[i] + " Chips");
                    }
                    if (i == PreferenceManager.getPlayingBonusCollectCount()) {
                        activity.bonusTimerImages[i].setImageResource(R.drawable.bgtimer1);
                    } else {
                        activity.bonusTimerImages[i].setImageResource(R.drawable.bgtimer);
                    }
                }
                PlayingActivity.getDialogHelper(activity).showDialogSafely(activity.bonusDialog, activity);
            } else {
                activity.openBonusDialog();
            }
        }
    }

    /**
     * Smallest-magnitude element with its sign; needs a non-empty array.
     */
    public int minAbsolute(int[] a) {
        int best = a[0];
        for (int i = 1, n = a.length; i < n; i++) {
            if (Math.abs(a[i]) < Math.abs(best)) best = a[i];
        }
        return best;
    }

}
