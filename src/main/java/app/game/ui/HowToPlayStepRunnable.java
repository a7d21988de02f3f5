/*
 * Runs on the UI thread after HowToPlayCardsRunnable. It shows the hand using the card list's size
 * and advances the tutorial turn. It then either schedules a HowToPlayAnimTask after the game's
 * turnDelay or ends the round when player two holds no cards.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayStepRunnable implements Runnable {
    public final HowToPlayCardsRunnable cardsRunnable;

    public HowToPlayStepRunnable(HowToPlayCardsRunnable howToPlayCardsRunnable) {
        this.cardsRunnable = howToPlayCardsRunnable;
    }

    
    public void run() {
        HowToPlayCardsRunnable howToPlayCardsRunnable = this.cardsRunnable;
        How_To_Play.showHand(howToPlayCardsRunnable.game, howToPlayCardsRunnable.cards.size(), true);
        How_To_Play.nextTurn(this.cardsRunnable.game);
        // An empty player-two hand ends the round with finishRound(false, false) instead of
        // scheduling the next animation.
        if (this.cardsRunnable.game.playerTwoCards.size() > 0) {
            How_To_Play.handler.postDelayed(new HowToPlayAnimTask(this), this.cardsRunnable.game.turnDelay);
        } else {
            this.cardsRunnable.game.finishRound(false, false);
        }
    }

    /**
     * Sorts ascending in place; swapped stays true only for a pass with no exchange, which stops
     * the outer loop. For example, [2,1,3] is sorted after one swapping pass and ends after one
     * clean pass.
     */
    public void bubbleSort(int[] vArr) {
        if (vArr == null || vArr.length <= 1) {
            return;
        }

        for (int i = 0; i < vArr.length - 1; i++) {
            boolean swapped = true;

            for (int j = 0; j < vArr.length - i - 1; j++) {
                if (vArr[j] > vArr[j + 1]) {
                    int temp = vArr[j];
                    vArr[j] = vArr[j + 1];
                    vArr[j + 1] = temp;
                    swapped = false;
                }
            }

            if (swapped) {
                break;
            }
        }
    }
}
