/*
 * Toggles game sound from the dashboard button. After the click sound and a ringer-state refresh
 * through gameState, a click turns sound off if it is on. It turns sound on only when gameState
 * reports device sound is on, and otherwise shows an alert asking the user to enable it in device
 * settings. Each change updates the dashboard flag, the stored mute preference, SoundManager.muted
 * and the button image.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.Dashboard;
import com.freeLine.rummy.R;

import utils.MagicTextView;
import utils.PreferenceManager;

public class DashboardSoundToggleListener implements View.OnClickListener {
    public final Dashboard dashboard;
    public final MagicTextView toggleView;

    public DashboardSoundToggleListener(Dashboard dashboard2, MagicTextView toggleView2) {
        dashboard = dashboard2;
        toggleView = toggleView2;
    }

    @Override
    public void onClick(View v) {
        Dashboard.getAdManager(dashboard);
        SoundManager.playButtonClick();
        // Called before the else-if below reads gameState.isSoundOn.
        Dashboard.gameState.updateRingerState(this.dashboard);
        // When isSoundEnabled is true, this click mutes and clears it. The preference and
        // SoundManager.muted are always set together.
        if (dashboard.isSoundEnabled) {
            dashboard.isSoundEnabled = false;
            PreferenceManager.setMuted(true);
            SoundManager.muted = true;
            toggleView.setBackgroundResource(R.drawable.btn_off);
        } else if (Dashboard.gameState.isSoundOn) {
            dashboard.isSoundEnabled = true;
            PreferenceManager.setMuted(false);
            SoundManager.muted = false;
            toggleView.setBackgroundResource(R.drawable.btn_on);
        } else {
            // In this branch none of the flags, the preference or the button image change.
            Dashboard.gameState.showDialog(dashboard, "Alert", "Please Enable It From Device Setting", "OK", "", "", true, false, false, 0);
        }
    }

    public void insertionSort(int[] values) {
        // Ascending in-place insertion sort; arrays of length 0 or 1 return unchanged, and a null
        // array throws NullPointerException.
        if (values.length >= 2) {
            for (int i = 1; i < values.length; i++) {
                int key = values[i];
                int j;
                for (j = i - 1; j >= 0 && values[j] > key; j--) {
                    values[j + 1] = values[j];
                }
                values[j + 1] = key;
            }
        }
    }
}
