/*
 * Runs on the UI thread when a game ends, reading the activity and JSON array held by its parent
 * PlayingActivityJsonTask. It clears the loading state. Unless the activity is finishing, it
 * increments the stored game count and then either shows a loaded ad through GameWinnerAdListener
 * or starts Activity_GameWinner with the results.
 */
package app.game.ui;

import android.content.Intent;
import android.util.Log;

import com.welritia.tonkoffline.Activity_GameWinner;
import com.welritia.tonkoffline.PlayingActivity;

import utils.PreferenceManager;

/**
 * Task that shows an ad or the winner activity when the game ends
 */
public class GameWinnerTask2 implements Runnable {
    public final PlayingActivityJsonTask parent;

    public GameWinnerTask2(PlayingActivityJsonTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        PlayingActivity.setLoading(parent.activity, false);
        if (!parent.activity.isFinishing()) {
            PreferenceManager.setGameCountRate(PreferenceManager.getGameCountRate() + 1);
            // adManager is null-checked before isAdLoaded, so a missing manager leads to the
            // winner screen.
            if (PreferenceManager.isAddEnabled() && app.game.GameApp.adManager != null && app.game.GameApp.adManager.isAdLoaded()) {
                Log.e("AddTest", " 1 ");
                app.game.GameApp.adManager.showAd(new GameWinnerAdListener(this));
            } else {
                Log.e("AddTest", " 2 ");
                Intent playingIntent = new Intent(parent.activity, Activity_GameWinner.class);
                playingIntent.putExtra(app.game.Constants.DATA_KEY, parent.array.toString());
                // An endType of 0 is sent as isKnock true; any other value sends false.
                boolean isKnock = parent.activity.endType == 0;
                playingIntent.putExtra("isKnock", isKnock);
                parent.activity.startActivity(playingIntent);
            }
        }
        // This is outside the finishing check, so isEnding is cleared on every path.
        parent.activity.isEnding = false;
    }

    public int absolute(int value) {
        return value < 0 ? -value : value;
    }
}
