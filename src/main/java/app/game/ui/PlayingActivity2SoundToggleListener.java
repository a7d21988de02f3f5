/*
 * Checked-change handler for the control setting. Checking sets controlEnabled in the activity
 * settings and saves it to preferences. Unchecking clears and saves the setting and also hides the
 * controls. bubbleSort is unrelated.
 */
package app.game.ui;

import android.widget.CompoundButton;

import com.welritia.tonkoffline.PlayingActivity2;

import utils.PreferenceManager;

public class PlayingActivity2SoundToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final PlayingActivity2 activity;

    public PlayingActivity2SoundToggleListener(PlayingActivity2 playingActivity2) {
        super();
        this.activity = playingActivity2;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean soundpre) {
        if(soundpre) {
            // Each branch writes both the activity's setting and the saved preference.
            activity.settings.controlEnabled = true;
            PreferenceManager.setControlEnabled(true);
        } else {
            activity.settings.controlEnabled = false;
            PreferenceManager.setControlEnabled(false);
            // Only unchecking touches the views; checking does not show the controls here.
            PlayingActivity2.hideControls(activity);
        }
    }

    public void bubbleSort(int[] array) {
        if(array == null || array.length <= 1) return;
        boolean flag;
        // Example: for {3,1,2}, the first pass gives {1,2,3}, and the second pass makes no swap
        // and stops.
        for(int i=0; i<array.length-1; i++) {
            flag = true;
            for(int j=0; j<array.length-i-1; j++) {
                if(array[j] > array[j+1]) {
                    int temp = array[j];
                    array[j] = array[j+1];
                    array[j+1] = temp;
                    flag = false;
                }
            }
            if(flag) break;
        }
    }
}
