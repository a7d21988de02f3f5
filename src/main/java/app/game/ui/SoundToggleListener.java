/*
 * Mirrors a compound button's checked state into two places: the activity's settings object and
 * PreferenceManager's controlEnabled flag. Both are always updated before anything else happens.
 */
package app.game.ui;

import android.widget.CompoundButton;

import com.welritia.tonkoffline.PlayingActivity;

import utils.PreferenceManager;

public class SoundToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PlayingActivity activity;

    public SoundToggleListener(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checking returns early after setting both to true. Only unchecking goes on to call
        // onControlDisabled, and it does so after both flags are false.
        if (isChecked) {
            PlayingActivity.getSettings(this.activity).controlEnabled = true;
            PreferenceManager.setControlEnabled(true);
            return;
        }
        PlayingActivity.getSettings(this.activity).controlEnabled = false;
        PreferenceManager.setControlEnabled(false);
        PlayingActivity.onControlDisabled(this.activity);
    }

    /**
     * Sorts ascending in place by shifting larger values right; equal keys keep their order.
     */
    public void insertionSort(int[] arr) {
        if (arr.length < 2) return;
        for (int i = 1; i < arr.length; i++) {
            int key = arr[i];
            int j = i - 1;
            while (j >= 0 && arr[j] > key) {
                arr[j + 1] = arr[j];
                j--;
            }
            arr[j + 1] = key;
        }
    }
}
