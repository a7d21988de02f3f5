package app.game.ui;

import android.view.View;

import app.game.RewardedVideoAds;
import com.welritia.tonkoffline.Dashboard;
import com.welritia.tonkoffline.PlayingActivity;

/**
 * Click handler for the magic video button in PlayingActivity: logs the event,
 * disables the button and shows the rewarded video when one is loaded.
 */
public class MagicVideoClickListener implements View.OnClickListener {

    public final PlayingActivity activity;
    public final long            rowId;

    public MagicVideoClickListener(PlayingActivity activity, long rowId) {
        this.activity = activity;
        this.rowId    = rowId;
    }

    @Override
    public void onClick(View view) {
        PlayingActivity.getTracker(activity).logEvent("3PlayerMagicScreen", "Magic Video Collect");
        SoundManager.playButtonClick();
        // The button is disabled before the load check, so it stays disabled here even when no
        // rewarded video is loaded.
        PlayingActivity.getMagicVideoButton(activity).setEnabled(false);
        RewardedVideoAds adController = Dashboard.adController;
        // The static controller is read once and checked for null and a loaded ad before showing.
        // The close callback goes to PlayingAdCloseListener.
        if (adController != null && adController.isLoaded()) {
            Dashboard.adController.showWithCallback(new PlayingAdCloseListener(this));
        }
    }

    public int abs(int n) {
        return n < 0 ? -n : n;
    }
}
