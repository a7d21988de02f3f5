/*
 * Repeats a shake on the daily bonus video button. Each run starts shakeAnimation and reposts
 * itself on uiHandler 2 s later.
 */
package app.game.ui;

import android.os.Handler;

import com.welritia.tonkoffline.DailyBonus_New;

public class DailyBonusBlinkTask implements Runnable {
    public final DailyBonus_New dailyBonus;

    public DailyBonusBlinkTask(DailyBonus_New dailyBonus) {
        this.dailyBonus = dailyBonus;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.dailyBonus.videoButton.startAnimation(this.dailyBonus.shakeAnimation);
        Handler uiHandler = this.dailyBonus.uiHandler;
        // Once uiHandler is null no further post is made, which ends the loop.
        if (uiHandler != null) {
            uiHandler.postDelayed(this, 2000L);
        }
    }

    /**
     * Keeps the first element of largest magnitude; an empty array throws at arr[0].
     */
    public int maxAbsValue(int[] arr) {
        int maxAbs = arr[0];
        for (int i = 1, n = arr.length; i < n; i++) {
            if (Math.abs(arr[i]) > Math.abs(maxAbs)) maxAbs = arr[i];
        }
        return maxAbs;
    }
}
