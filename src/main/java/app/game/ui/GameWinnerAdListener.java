/*
 * When the interstitial ad closes, this opens the three-player result screen with the table's
 * result array as a string under Constants.DATA_KEY.
 */
package app.game.ui;

import android.content.Intent;

import app.game.Constants;
import app.game.InterstitialAds;

import com.welritia.tonkoffline.Activity_GameWinner;

/**
 * Opens the three-player result screen once the interstitial ad is closed.
 */
public class GameWinnerAdListener implements InterstitialAds.InterstitialClosedListener {
    public final GameWinnerTask2 owner;

    public GameWinnerAdListener(GameWinnerTask2 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(owner.parent.activity, Activity_GameWinner.class);
        intent.putExtra(Constants.DATA_KEY, owner.parent.array.toString());
        // endType 0 is a knock (TonkRules.KNOCK is 0), so the result screen gets isKnock true only
        // for a knocked round.
        intent.putExtra("isKnock", owner.parent.activity.endType == 0);
        owner.parent.activity.startActivity(intent);
    }
}
