/*
 * Click handler for the dashboard's vibrate toggle. After the ringer state is refreshed, a click
 * while vibrate is off turns it on only if GameApp.isRingerOn. In that case it saves the
 * preference and shows btn_on. With the ringer off, it shows an alert and leaves the setting as it
 * was. A click while vibrate is on turns it off.
 */
package app.game.ui;

import android.view.View;

import app.game.GameApp;
import com.welritia.tonkoffline.Dashboard;
import com.freeLine.rummy.R;

import utils.MagicTextView;
import utils.PreferenceManager;

public class SettingToggleListener implements View.OnClickListener {
    public final Dashboard dashboard;
    public final MagicTextView label;

    public SettingToggleListener(Dashboard dashboard_, MagicTextView textView) {
        this.dashboard = dashboard_;
        this.label = textView;
    }

    @Override
    public void onClick(View view) {
        Dashboard.getAdManager(dashboard);
        SoundManager.playButtonClick();
        // updateRingerState runs before GameApp.isRingerOn is read below.
        Dashboard.gameState.updateRingerState(dashboard);
        // isVibrateOff is true while vibrate is off, so this branch switches it on.
        if (dashboard.isVibrateOff) {
            // When the ringer is off, only the dialog appears and isVibrateOff stays true.
            if (GameApp.isRingerOn) {
                dashboard.isVibrateOff = false;
                PreferenceManager.setVibrate(true);
                label.setBackgroundResource(R.drawable.btn_on);
            } else {
                Dashboard.gameState.showDialog(dashboard, "Alert", "Please Enable It From Device Setting", "OK", "", "", true, false, false, 0);
            }
        } else {
            // Turning vibrate off does not depend on the ringer state.
            dashboard.isVibrateOff = true;
            PreferenceManager.setVibrate(false);
            label.setBackgroundResource(R.drawable.btn_off);
        }

    }

    /**
     * Partitions iArr[low..high] around iArr[low] by filling the gap it leaves from both ends.
     * Example: [5,8,2,6] gives [2,5,8,6], with the pivot at index 1. Ranges where low >= high are
     * left alone.
     */
    public void partition(int[] iArr, int low, int high) {
        if (low >= high) return;
        int pivot = iArr[low];
        while (low < high) {
            while (low < high && iArr[high] >= pivot) high--;
            if (low < high) iArr[low++] = iArr[high];
            while (low < high && iArr[low] <= pivot) low++;
            if (low < high) iArr[high--] = iArr[low];
        }
        iArr[low] = pivot;
    }
}
