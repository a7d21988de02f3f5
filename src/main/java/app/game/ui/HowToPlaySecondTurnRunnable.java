/*
 * Plays the automatic turn for player two in the How_To_Play tutorial, unless player two's
 * winning-hand check ends it first. It builds a copy of the hand plus the top discard, takes that
 * discard when it forms a meld or matches the hand, and otherwise draws the first deck card.
 * Afterwards it stores the new hand size in the shared handSize and sets handFull at six cards.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

import java.util.ArrayList;

import app.util.ListUtils;

public class HowToPlaySecondTurnRunnable implements Runnable {
    public final How_To_Play game;

    public HowToPlaySecondTurnRunnable(How_To_Play how_To_Play) {
        this.game = how_To_Play;
    }

    
    public void run() {
        How_To_Play how_To_Play = this.game;
        // Returns early only if player two has a winning hand, the player-two result status is 0,
        // roundIndex is 0 and the result is non-null; otherwise the turn goes on.
        if (how_To_Play.hasWinningHand(how_To_Play.playerTwoCards, 2)) {
            How_To_Play how_To_Play2 = this.game;
            if (How_To_Play.getPlayerTwoResult(how_To_Play2).status == 0) {
                how_To_Play = this.game;
                if (how_To_Play.roundIndex == 0 && How_To_Play.getPlayerTwoResult(how_To_Play) != null) {
                    return;
                }
            }
        }
        if (this.game.discardPile.size() > 0) {
            // Built only when a discard exists, because the top discard is appended to it for the
            // meld test.
            ArrayList list = new ArrayList<>();

            int i = 0;
            while (i < this.game.playerTwoCards.size()) {
                i = ListUtils.copyItem(this.game.playerTwoCards, i, list, i, 1);
            }

            list.add(this.game.discardPile.get(this.game.discardPile.size() - 1));

            // Both tests read the same top discard through ListUtils.fromEnd(discardPile, 1),
            // which is the card appended to list.
            if (!How_To_Play.formsMeld(this.game, list, (String) ListUtils.fromEnd(this.game.discardPile, 1), 2)) {
                if (!How_To_Play.matchesHand(this.game, this.game.playerTwoCards, (String) ListUtils.fromEnd(this.game.discardPile, 1))) {
                    How_To_Play.drawCard(this.game, 2, this.game.deck.get(0));
                    this.game.deck.remove(0);
                } else {
                    String str = (String) ListUtils.fromEnd(this.game.discardPile, 1);
                    How_To_Play.takeDiscard(this.game, 2, str);
                }
            } else {
                String str = (String) ListUtils.fromEnd(this.game.discardPile, 1);
                How_To_Play.takeDiscard(this.game, 2, str);
            }
        } else {
            How_To_Play.drawCard(this.game, 2, this.game.deck.get(0));
            this.game.deck.remove(0);
        }
        // Overwrites handSize with player two's card count, replacing the value the previous turn
        // stored.
        this.game.handSize = this.game.playerTwoCards.size();
        if (this.game.playerTwoCards.size() == 6) {
            this.game.handFull = true;
        }
    }

    /**
     * Sorts ascending in place by shifting larger earlier values right and dropping each current
     * value into the gap. For example, [3,1,2] becomes [1,3,2] after i=1 and [1,2,3] after i=2;
     * arrays shorter than two are returned unchanged.
     */
    public void insertionSort(int[] vArr) {
        if (vArr.length < 2) {
            return;
        }
        for (int i = 1; i < vArr.length; i++) {
            int current = vArr[i];
            int j = i - 1;
            while (j >= 0 && vArr[j] > current) {
                vArr[j + 1] = vArr[j];
                j--;
            }
            vArr[j + 1] = current;
        }
    }
}
