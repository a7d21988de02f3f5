/*
 * Applies the vibrate switch on the game screen. After the click sound and a ringer-state refresh,
 * turning it on keeps vibrate on only when dialogHelper reports the ringer is on, and updates the
 * image and message. If the ringer is off, it stores vibrate off and shows an alert pointing to
 * device settings. Turning the switch off stores vibrate off and shows the off image and message.
 */
package app.game.ui;

import android.widget.CompoundButton;

import com.welritia.tonkoffline.PlayingActivity2;
import com.freeLine.rummy.R;

import app.util.ListUtils;
import utils.MagicTextView;
import utils.PreferenceManager;

public class VibrateToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PlayingActivity2 activity;
    public final MagicTextView vibrateView;

    public VibrateToggleListener(PlayingActivity2 activity, MagicTextView vibrateView) {
        this.activity = activity;
        this.vibrateView = vibrateView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PlayingActivity2.getAdManager(this.activity);
        SoundManager.playButtonClick();
        // Refreshed before isRingerOn is read below.
        this.activity.dialogHelper.updateRingerState(this.activity);
        // Every branch below writes the preference again, so that later write is what remains
        // stored.
        PreferenceManager.setVibrate(isChecked);
        if (isChecked) {
            if (this.activity.dialogHelper.isRingerOn) {
                PreferenceManager.setVibrate(true);
                this.vibrateView.setBackgroundResource(R.drawable.vibrate_on);
                PlayingActivity2 playingActivity = this.activity;
                ListUtils.setText(playingActivity, R.string.vibrate, playingActivity.messageView);
                return;
            }
            // On this path the image and the message view are left as they were.
            PreferenceManager.setVibrate(false);
            this.activity.dialogHelper.showDialog(this.activity, "Alert", "Please Enable It From Device Setting", "OK", "", "", true, false, false, 0);
            return;
        }
        PreferenceManager.setVibrate(false);
        this.vibrateView.setBackgroundResource(R.drawable.vibrate_off);
        PlayingActivity2 playingActivity = this.activity;
        ListUtils.setText(playingActivity, R.string.vibrate_off, playingActivity.messageView);
    }

    public int largestMagnitude(int[] values) {
        // An empty array throws; Integer.MIN_VALUE loses to any other value because Math.abs
        // leaves it negative.
        int result = values[0];
        for (int i = 1; i < values.length; i++) {
            if (Math.abs(values[i]) > Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }
}
