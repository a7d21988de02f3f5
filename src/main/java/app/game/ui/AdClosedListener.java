/*
 * Opens the winner screen once an interstitial ad closes. The activity, the cards and roundEndType
 * are all reached through the owning GameWinnerTask's posterTask. The extras are put on the Intent
 * before startActivity is called.
 */
package app.game.ui;

import android.content.Intent;
import android.util.Log;

import app.game.Constants;
import app.game.InterstitialAds;

import com.welritia.tonkoffline.Activity_GameWinner2;

public class AdClosedListener implements InterstitialAds.InterstitialClosedListener {
    public final GameWinnerTask owner;

    public AdClosedListener(GameWinnerTask owner) {
        this.owner = owner;
    }

    @Override // app.game.InterstitialAds.InterstitialClosedListener
    public void onAdClosed() {
        Log.e("AddTest", " 1.1 ");
        // The posterTask's activity serves both as the Intent's context and as the one that starts
        // the winner screen.
        Intent intent = new Intent(this.owner.posterTask.activity, Activity_GameWinner2.class);
        // The result is passed as a string, and isKnock is true only when roundEndType is 0.
        intent.putExtra(Constants.DATA_KEY, this.owner.posterTask.cards.toString());
        intent.putExtra("isKnock", this.owner.posterTask.activity.roundEndType == 0);
        this.owner.posterTask.activity.startActivity(intent);
    }

    /**
     * Keeps the first element of largest magnitude; ties keep the earlier one because the test is
     * strict, e.g. {3, -3} gives 3. An empty array throws at arr[0].
     */
    public int maxAbsValue(int[] arr) {
        int maxAbs = arr[0];
        for (int i = 1, n = arr.length; i < n; i++) {
            if (Math.abs(arr[i]) > Math.abs(maxAbs)) maxAbs = arr[i];
        }
        return maxAbs;
    }
}
