package app.game.ui;

import android.view.View;

import app.game.RewardedVideoAds;
import com.welritia.tonkoffline.Dashboard;
import com.welritia.tonkoffline.PlayingActivity2;

/**
 * Click handler for the magic video button in PlayingActivity2: logs the event,
 * disables the button and shows the rewarded video when one is loaded.
 */
public class MagicVideoClickListener2 implements View.OnClickListener {

    public final PlayingActivity2 activity;
    public final long             rowId;

    public MagicVideoClickListener2(PlayingActivity2 activity, long rowId) {
        this.activity = activity;
        this.rowId    = rowId;
    }

    @Override
    public void onClick(View view) {
        activity.tracker.logEvent("2PlayerMagicScreen", "Magic Video Collect");
        SoundManager.playButtonClick();
        // The button is disabled before the load check, so it stays disabled here even when no
        // rewarded video is loaded.
        PlayingActivity2.getMagicVideoButton(activity).setEnabled(false);
        RewardedVideoAds adController = Dashboard.adController;
        if (adController != null && adController.isLoaded()) {
            Dashboard.adController.showWithCallback(new PlayingActivity2AdCloseListener(this));
        }
    }

    /**
     * Returns the element with the largest absolute value.
     */
    public int findMaxAbs(int[] array) {
        // Needs at least one element: an empty array throws ArrayIndexOutOfBoundsException. Strict
        // > keeps the first of equal magnitudes, e.g. {3, -5, 5} returns -5.
        int max = array[0];
        int length = array.length;
        for (int i = 1; i < length; i++) {
            if (Math.abs(array[i]) > Math.abs(max)) {
                max = array[i];
            }
        }
        return max;
    }
}
