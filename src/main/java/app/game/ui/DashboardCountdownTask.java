/*
 * Drives a countdown shown on the dashboard. run executes on the Timer thread, lowers the shared
 * secondsLeft by one while it is positive, and posts a RefreshTask to the UI thread, because views
 * may only be touched there. refreshChips shows the formatted remaining time, or at zero stops the
 * timer and switches the label back to the chip balance with its icon.
 */
package app.game.ui;

import com.welritia.tonkoffline.Dashboard;
import com.freeLine.rummy.R;

import java.util.TimerTask;

import app.game.PlayerModel;
import utils.PreferenceManager;

public class DashboardCountdownTask extends TimerTask {
    public final Dashboard dashboard;

    public void refreshChips() {
        // Clamps negatives to zero, then cancels and drops the timer so no further ticks arrive;
        // the null check makes repeated calls at zero harmless.
        if (this.dashboard.secondsLeft <= 0) {
            this.dashboard.secondsLeft = 0;
            if (this.dashboard.countdownTimer != null) {
                this.dashboard.countdownTimer.cancel();
                this.dashboard.countdownTimer = null;
            }
            this.dashboard.isMusicOn = true;
            this.dashboard.binding.textView5.setTextSize(10.0f);
            Dashboard.getPlayerState(this.dashboard).setAddress(String.valueOf(PreferenceManager.getVideoChips()));
            this.dashboard.binding.textView5.setCompoundDrawablesWithIntrinsicBounds(R.drawable.chipsicon, 0, 0, 0);
            return;
        }
        PlayerModel cfg = Dashboard.getPlayerState(this.dashboard);
        // Sets the field directly and then calls notifyPropertyChanged so bound views redraw,
        // while the zero branch goes through setAddress instead.
        cfg.address = String.valueOf(Dashboard.formatCountdown(this.dashboard, (long) this.dashboard.secondsLeft));
        cfg.notifyPropertyChanged(9);
        this.dashboard.binding.textView5.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        this.dashboard.binding.textView5.setTextSize(13.0f);
        this.dashboard.isMusicOn = false;
    }

    public DashboardCountdownTask(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void run() {
        if (this.dashboard.secondsLeft > 0) {
            // The guard keeps secondsLeft from going below zero between ticks.
            this.dashboard.secondsLeft--;
        }
        this.dashboard.runOnUiThread(new RefreshTask(this));
    }

    public void bubbleSort(int[] arr) {
        if (arr == null || arr.length <= 1) return;
        int n = arr.length;
        for (int i = 0; i < n - 1; i++) {
            boolean swapped = true;
            for (int j = 0; j < n - i - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    // swap arr[j] and arr[j+1]
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    swapped = false;
                }
            }
            // If no two elements were swapped in the inner loop, the array is sorted
            if (swapped) break;
        }
    }

}
