/*
 * Credits the rewarded-video chip bonus once the ad closes. It adds
 * PreferenceManager.getVideoChips() to the static gameState.chips shared through
 * Activity_GameWinner2, persists the total, and opens the claimed dialog on the winner screen it
 * was built with.
 */
package app.game.ui;

import app.game.RewardedVideoAds;

import com.welritia.tonkoffline.Activity_GameWinner2;

import utils.PreferenceManager;

public class AdClosedListener2 implements RewardedVideoAds.RewardedClosedListener {
    public final Activity_GameWinner2 winner;

    public AdClosedListener2(Activity_GameWinner2 winner) {
        this.winner = winner;
    }

    @Override
    public void onAdClosed() {
        // The reward is added, saved, and then read back, so chips matches whatever setChips
        // stored.
        Activity_GameWinner2.gameState.chips = Activity_GameWinner2.gameState.chips + ((long) PreferenceManager.getVideoChips());
        PreferenceManager.setChips(Activity_GameWinner2.gameState.chips);
        Activity_GameWinner2.gameState.chips = PreferenceManager.getChips();
        // The amount in the dialog comes from a second getVideoChips call, not from the sum above.
        Activity_GameWinner2.showClaimedDialog(this.winner, "" + PreferenceManager.getVideoChips());
    }

    /**
     * Integer.MIN_VALUE has no positive int counterpart, so negating it overflows and returns it
     * unchanged.
     */
    public int absolute(int value) {
        return value < 0 ? -value : value;
    }
}
