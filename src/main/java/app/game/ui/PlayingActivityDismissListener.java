/*
 * On click it calls getAdManager, plays the click sound and dismisses the activity's active
 * dialog. It also has an abs helper.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayingActivityDismissListener implements View.OnClickListener {
    public final PlayingActivity activity;

    public PlayingActivityDismissListener(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    @Override
    public void onClick(View v) {
        PlayingActivity.getAdManager(this.activity);
        SoundManager.playButtonClick();
        // activeDialog has to be set before this listener fires.
        this.activity.activeDialog.dismiss();
    }

    public int abs(int value) {
        // Integer.MIN_VALUE is returned unchanged and still negative.
        return value < 0 ? -value : value;
    }
}
