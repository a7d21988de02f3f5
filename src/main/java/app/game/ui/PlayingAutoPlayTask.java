/*
 * Drives one automatic step. If isGameOver reports the end, it marks gameOver and finishes the
 * round. Otherwise it plays currentTurn, but only while pendingTurns is non-empty; with none
 * pending it does nothing.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Finishes the round when the game is over, otherwise plays the current turn.
 */
public class PlayingAutoPlayTask implements Runnable {
    public final PlayingActivity activity;

    public PlayingAutoPlayTask(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isGameOver()) {
            activity.gameOver = true;
            activity.finishRound(false, false);
        } else if (activity.pendingTurns.size() > 0) {
            PlayingActivity.playTurn(activity, activity.currentTurn);
        }
    }

    /**
     * arr must be non-empty, and on a tie the earlier element wins.
     */
    public int maxAbsElement(int[] arr) {
        int maxVal = arr[0];
        for (int i = 1; i < arr.length; i++) {
            if (Math.abs(arr[i]) > Math.abs(maxVal))
                maxVal = arr[i];
        }
        return maxVal;
    }
}
