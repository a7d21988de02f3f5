/*
 * Click handler for the dashboard's notification toggle. isFirstLaunch works as the off flag here.
 * When it is true, a click turns notifications on: it saves Notification as true, calls
 * scheduleIfEnabled and shows btn_on. Otherwise the click turns them off: it saves false, calls
 * rescheduleAlarm and shows btn_off.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.Dashboard;
import com.freeLine.rummy.R;

import utils.MagicTextView;
import utils.PreferenceManager;

public class NotificationToggleListener implements View.OnClickListener {
    public final Dashboard dashboard;
    public final MagicTextView label;

    public NotificationToggleListener(Dashboard dashboard_, MagicTextView textView) {
        this.dashboard = dashboard_;
        this.label = textView;
    }

    @Override
    public void onClick(View view) {
        Dashboard.getAdManager(dashboard);
        SoundManager.playButtonClick();
        // true means notifications are currently off, so this click turns them on.
        if (dashboard.isFirstLaunch) {
            dashboard.isFirstLaunch = false;
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so reads right after this see the new value.
            PreferenceManager.editor.putBoolean("Notification", true).apply();
            dashboard.scheduleIfEnabled();
            label.setBackgroundResource(R.drawable.btn_on);
        } else {
            dashboard.isFirstLaunch = true;
            PreferenceManager.editor.putBoolean("Notification", false).apply();
            // The preference is saved as false before rescheduleAlarm runs.
            Dashboard.rescheduleAlarm(dashboard);
            label.setBackgroundResource(R.drawable.btn_off);
        }

    }

    /**
     * Multiplies 1 through i in a long: 5 gives 120, 0 gives 1, and a negative value throws.
     * Values from 21 up exceed the range of long and wrap.
     */
    public long factorial(int i) {
        if (i < 0) {
            throw new ArithmeticException("n < 0");
        }
        long result = 1;
        for (int factor = 1; factor <= i; factor++) {
            result *= (long) factor;
        }
        return result;
    }
}
