/*
 * On the UI thread it redraws the hand using the runner's card count and refreshes the deck. While
 * deckCards still holds cards, it schedules a DeckRefreshTask on the shared handler after
 * animationDelay. An empty deck ends the round instead.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

/**
 * Runs on the UI thread: updates the hand and the deck, then schedules
 * {@link DeckRefreshTask} or finishes the round.
 */
public class TurnEndUiTask implements Runnable {
    public final TurnEndRunner runner;

    public TurnEndUiTask(TurnEndRunner runner) {
        this.runner = runner;
    }

    @Override
    public void run() {
        PlayingActivity2.updateHand(runner.activity, runner.cards.size(), true);

        PlayingActivity2.refreshDeck(runner.activity);
        int random3 = runner.activity.deckCards.size();

        if (random3 > 0) {
            PlayingActivity2.handler.postDelayed(new DeckRefreshTask(this), runner.activity.animationDelay);
        } else {
            runner.activity.finishRound(false, false);
        }
    }

    /**
     * arr must be non-empty; {3, -7, 7} yields -7.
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
