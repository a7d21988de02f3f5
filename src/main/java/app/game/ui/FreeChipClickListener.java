/*
 * Handles the free-chip button in PlayingActivity2 with the same 300 ms debounce as
 * DebouncedCollectListener. When activity.canCollect is set, it plays the freechipanim22 animation
 * on the chip view and collects the bonus. Otherwise it refreshes and shows the bonus dialog, or
 * builds it if there is none. The saved bonus collect count from PreferenceManager decides which
 * slots read as collected and which single slot carries the bgtimer1 image.
 */
package app.game.ui;

import android.os.SystemClock;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.welritia.tonkoffline.PlayingActivity2;
import com.freeLine.rummy.R;

import utils.PreferenceManager;

public class FreeChipClickListener implements View.OnClickListener {
    public final PlayingActivity2 activity;

    public FreeChipClickListener(PlayingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Elapsed realtime is used, so wall-clock changes do not shift the window. A click 299 ms
        // after the last accepted one is dropped without updating the stored time.
        if (SystemClock.elapsedRealtime() - PlayingActivity2.getLastClickTime(activity) < 300)
            return;

        PlayingActivity2.setLastClickTime(activity, SystemClock.elapsedRealtime());
        PlayingActivity2.onBonusClicked(activity);
        SoundManager.playButtonClick();
        if (activity.canCollect) {
            // The animation is loaded against the application context and started just before
            // collectBonus runs.
            activity.freeChipView.startAnimation(AnimationUtils.loadAnimation(activity.getApplication(), R.anim.freechipanim22));
            activity.collectBonus();
        } else {
            if (activity.bonusDialog != null) {
                // Row i reads collected when i is below the count, and only the row equal to the
                // count gets bgtimer1; when the count equals the row total, no row gets it.
                for (int i = 0; i < activity.bonusAmountTexts.length; i++) {
                    if (i < PreferenceManager.getPlayingBonusCollectCount()) {
                        activity.bonusAmountTexts[i].setText(R.string.collected);
                    } else {
                        activity.bonusAmountTexts[i].setText(String.valueOf(activity.bonusChipAmounts[i] + " Chips"));
                    }
                    if (i == PreferenceManager.getPlayingBonusCollectCount()) {
                        activity.bonusTimerImages[i].setImageResource(R.drawable.bgtimer1);
                    } else {
                        activity.bonusTimerImages[i].setImageResource(R.drawable.bgtimer);
                    }
                }
                // The existing dialog is shown again through the activity's dialogHelper rather
                // than rebuilt.
                activity.dialogHelper.showDialogSafely(activity.bonusDialog, activity);
            } else {
                activity.openBonusDialog();
            }
        }
    }

    /**
     * Sorts ascending in place. swapped starts true and turns false on any exchange, so a pass
     * with no exchanges ends the sort early: {1,2,3} stops after one pass. Null or a single
     * element returns at once.
     */
    public void bubbleSort(int[] a) {
        if (a == null || a.length <= 1) return;
        for (int i = 0; i < a.length - 1; i++) {
            boolean swapped = true;
            for (int j = 0; j < a.length - i - 1; j++) {
                if (a[j] > a[j + 1]) {
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                    swapped = false;
                }
            }
            if (swapped) break;
        }
    }

}
