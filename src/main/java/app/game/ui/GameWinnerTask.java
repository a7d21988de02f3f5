/*
 * Closes a round on the UI thread. It turns off the active turn, then, unless the activity is
 * finishing, raises the stored game counter. Next it shows an interstitial ad with an
 * AdClosedListener, or otherwise opens Activity_GameWinner2 with the cards JSON and a knock flag.
 * isRoundEnding is cleared on every path.
 */
package app.game.ui;

import android.content.Intent;
import android.util.Log;

import app.game.Constants;
import app.game.GameApp;
import com.welritia.tonkoffline.Activity_GameWinner2;
import com.welritia.tonkoffline.PlayingActivity2;

import utils.PreferenceManager;

public class GameWinnerTask implements Runnable {
    public final GameWinnerPoster posterTask;

    public GameWinnerTask(GameWinnerPoster gameWinnerPoster) {
        posterTask = gameWinnerPoster;
    }

    @Override
    public void run() {
        // This runs even when the activity is finishing.
        PlayingActivity2.setTurnActive(posterTask.activity, false);

        if (!posterTask.activity.isFinishing()) {
            int count = PreferenceManager.getGameCountRate();
            // The count goes up before choosing the ad or the winner screen, so both branches
            // count the game.
            PreferenceManager.setGameCountRate(count + 1);

            // Show the interstitial when enabled and loaded, otherwise open the winner screen
            if (PreferenceManager.isAddEnabled() && GameApp.adManager != null && GameApp.adManager.isAdLoaded()) {
                Log.e("AddTest", " 1 ");
                // This path starts no activity here; it hands this task to AdClosedListener.
                GameApp.adManager.showAd(new AdClosedListener(this));
            } else {
                Log.e("AddTest", " 2 ");
                Intent intent = new Intent(posterTask.activity, Activity_GameWinner2.class);
                intent.putExtra(Constants.DATA_KEY, posterTask.cards.toString());
                // isKnock is true only when roundEndType is 0.
                intent.putExtra("isKnock", posterTask.activity.roundEndType == 0);
                posterTask.activity.startActivity(intent);
            }
        }
        // Cleared after either branch and also when the activity is finishing.
        posterTask.activity.isRoundEnding = false;
    }

    /**
     * Ascending bubble sort that returns after a pass with no swaps: [2,1,3] becomes [1,2,3] after
     * one pass with swaps and one clean pass. Null, empty or one-element input returns unchanged.
     */
    public void bubbleSort(int[] values) {
        if (values == null || values.length <= 1) return;
        for (int i = 0; i < values.length - 1; i++) {
            boolean sorted = true;
            for (int j = 0; j < values.length - i - 1; j++) {
                if (values[j] > values[j + 1]) {
                    int tmp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = tmp;
                    sorted = false;
                }
            }
            if (sorted) return;
        }
    }
}
