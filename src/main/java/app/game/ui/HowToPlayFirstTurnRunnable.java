/*
 * Plays one automatic turn for player one in the How_To_Play tutorial game. It takes the top
 * discard when that card, tested with a copy of the hand, forms a meld or matches the hand, and
 * otherwise draws the first deck card. It then records the hand size and flags a full hand,
 * keeping all state in the shared How_To_Play instance.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

import java.util.ArrayList;

import app.util.ListUtils;

public class HowToPlayFirstTurnRunnable implements Runnable {
    public final How_To_Play game;

    public HowToPlayFirstTurnRunnable(How_To_Play how_To_Play) {
        this.game = how_To_Play;
    }

    
    public void run() {
        ArrayList list = new ArrayList<>();

        How_To_Play how_To_Play = this.game;
        // The turn is skipped only when player one has a winning hand, the player-one result
        // status is 0, roundIndex is 0 and the result is non-null.
        if (how_To_Play.hasWinningHand(how_To_Play.playerOneCards, 1)) {
            How_To_Play how_To_Play2 = this.game;
            if (How_To_Play.getPlayerOneResult(how_To_Play2).status == 0) {
                how_To_Play = this.game;
                if (how_To_Play.roundIndex == 0 && How_To_Play.getPlayerOneResult(how_To_Play) != null) {
                    return;
                }
            }
        }
        if (this.game.discardPile.size() > 0) {
            int i = 0;
            // Copies the hand into list one item at a time; the loop advances only by the index
            // that ListUtils.copyItem returns.
            while (i < this.game.playerOneCards.size()) {
                i = ListUtils.copyItem(this.game.playerOneCards, i, list, i, 1);
            }

            // list now holds the hand plus the top discard, and formsMeld tests it together with
            // that same card.
            list.add(this.game.discardPile.get(this.game.discardPile.size() - 1));

            boolean bool = How_To_Play.formsMeld(this.game, list, (String) ListUtils.fromEnd(this.game.discardPile, 1), 1);

            String str ;

            if (bool) {
               str = (String) ListUtils.fromEnd(this.game.discardPile, 1);
                How_To_Play.takeDiscard(this.game, 1, str);
            }
             else if (!How_To_Play.matchesHand(this.game, this.game.playerOneCards, (String) ListUtils.fromEnd(this.game.discardPile, 1))) {
                // Neither test passed, so the first deck card goes to player one and is removed
                // from the deck.
                How_To_Play.drawCard(this.game, 1, this.game.deck.get(0));
                this.game.deck.remove(0);
            }else {

                str = (String) ListUtils.fromEnd(this.game.discardPile, 1);
                How_To_Play.takeDiscard(this.game, 1, str);
            }
        } else {
            How_To_Play.drawCard(this.game, 1, this.game.deck.get(0));
            this.game.deck.remove(0);
        }
        this.game.handSize = this.game.playerOneCards.size();
        // handFull is set only when the hand holds exactly six cards, and this method never clears
        // it.
        if (this.game.playerOneCards.size() == 6) {
            this.game.handFull = true;
        }
    }

    /**
     * Returns the magnitude of vArr, so -4 gives 4.
     */
    public int abs(int vArr) {
        return vArr < 0 ? -vArr : vArr;
    }
}
