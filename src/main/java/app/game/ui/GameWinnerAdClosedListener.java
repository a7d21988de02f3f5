/*
 * When a rewarded video closes, adds the video chip reward to the shared winner game state and
 * saves the new total to preferences. It then reloads the count and shows the claimed dialog with
 * the reward amount. absValue is a standalone helper.
 */
package app.game.ui;

import com.welritia.tonkoffline.Activity_GameWinner;

import app.game.RewardedVideoAds;
import utils.PreferenceManager;

public class GameWinnerAdClosedListener implements RewardedVideoAds.RewardedClosedListener {

    public final Activity_GameWinner activity;

    public GameWinnerAdClosedListener(Activity_GameWinner activity_GameWinner) {
        super();
        this.activity = activity_GameWinner;
    }

    @Override
    public void onAdClosed()
    {
        // The reward is added on top of the current count, e.g. 500 chips plus a 100-chip reward
        // gives 600.
        Activity_GameWinner.gameState.chips += (long) PreferenceManager.getVideoChips();
        PreferenceManager.setChips(Activity_GameWinner.gameState.chips);
        Activity_GameWinner.gameState.chips = PreferenceManager.getChips();
        Activity_GameWinner.showClaimedDialog(activity, "" + PreferenceManager.getVideoChips());
    }

    public int absValue(int n) {
        if(n < 0) return -n;
        else return n;
    }
}
