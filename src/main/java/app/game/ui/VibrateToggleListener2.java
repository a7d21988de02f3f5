/*
 * Handles the vibrate switch on a PlayingActivity. Each change resets the idle timer, plays the
 * click sound, updates the ringer state and saves the vibrate preference. Turning vibrate on
 * succeeds only while GameApp.isRingerOn is true, which updates the MagicTextView icon and the
 * label; otherwise the preference is set back to false and an alert dialog appears. Turning it off
 * stores false and shows the off icon.
 */
package app.game.ui;

import android.widget.CompoundButton;

import com.welritia.tonkoffline.PlayingActivity;
import com.freeLine.rummy.R;

import app.game.GameApp;
import app.util.ListUtils;
import utils.MagicTextView;
import utils.PreferenceManager;

public class VibrateToggleListener2 implements CompoundButton.OnCheckedChangeListener {
    final MagicTextView view;
    final PlayingActivity activity;


    public VibrateToggleListener2(PlayingActivity playingActivity, MagicTextView magicTextView) {
        this.view = magicTextView;
        this.activity = playingActivity;
    }


    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        PlayingActivity.resetIdleTimer(this.activity);
        SoundManager.playButtonClick();
       // The ringer state update comes ahead of the isRingerOn check below.
       PlayingActivity.getDialogHelper(this.activity).updateRingerState(this.activity);
        // The preference is saved before the ringer check. Turning vibrate on with the ringer off
        // stores false again, and the icon and label are not updated.
        PreferenceManager.setVibrate(z);
        if (z) {
            PlayingActivity.getDialogHelper(this.activity);
            if (GameApp.isRingerOn) {
               PreferenceManager.setVibrate(true);
                // On success the preference is written as true again and the icon switches to
                // vibrate_on. The label text is R.string.vibrate in both the on and off paths.
                this.view.setBackgroundResource(R.drawable.vibrate_on);
                PlayingActivity playingActivity = this.activity;
                ListUtils.setText(playingActivity,  R.string.vibrate, playingActivity.vibrateLabel);
                return;
            }
           PreferenceManager.setVibrate(false);
           // Shown when vibrate is turned on while the ringer is off; the stored preference stays
           // false.
           PlayingActivity.getDialogHelper(this.activity).showDialog(this.activity, "Alert", "Please Enable It From Device Setting", "OK", "", "", true, false, false, 0);
            return;
        }
       PreferenceManager.setVibrate(false);
        this.view.setBackgroundResource(R.drawable.vibrate_off);
        PlayingActivity playingActivity2 = this.activity;
        ListUtils.setText(playingActivity2,  R.string.vibrate, playingActivity2.vibrateLabel);
    }

    /**
     * Merges sorted vArr[start..mid] and vArr[mid+1..end] into a temporary array and copies it
     * back. When the left value is not smaller, the right one is taken, so the runs [2,5] and
     * [2,3] merge as 2,2,3,5.
     */
    public void merge(int[] vArr, int start, int mid, int end) {
        int i = 0;
        int[] temp = new int[end - start + 1];

        int left = start, right = mid + 1;
        while (left <= mid && right <= end) {
            if (vArr[left] < vArr[right]) {
                temp[i] = vArr[left];
                i++;
                left++;
            } else {
                temp[i] = vArr[right];
                i++;
                right++;
            }
        }

        // Copy remaining elements from left subarray
        while (left <= mid) {
            temp[i] = vArr[left];
            i++;
            left++;
        }

        // Copy remaining elements from right subarray
        while (right <= end) {
            temp[i] = vArr[right];
            i++;
            right++;
        }

        // Copy sorted elements back to original array
        for (int k = 0; k < temp.length; k++) {
            vArr[start + k] = temp[k];
        }
    }
}
