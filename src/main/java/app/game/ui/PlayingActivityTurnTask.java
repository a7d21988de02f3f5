/*
 * Plays one turn for player two. It knocks and ends the turn when canKnock holds, the knock
 * state's status is 0 and knockDelay is 0. Otherwise it takes the top discard when that card can
 * meld with a copy of the hand, or matches a hand card. Failing both, it draws the first deck card
 * and removes it from the deck. Afterwards it records player two's card count and marks the hand
 * full at 6 cards.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

import java.util.ArrayList;

public class PlayingActivityTurnTask implements Runnable {
    public final PlayingActivity activity;

    public PlayingActivityTurnTask(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String str;
        // Knocking needs canKnock for player two, status 0, a zero knockDelay and a knock state;
        // if any test fails, the turn goes on to take or draw a card.
        if (activity.canKnock(activity.playerTwoCards, 2) && PlayingActivity.getKnockState(activity).status == 0) {
            if (!(activity.knockDelay != 0 || PlayingActivity.getKnockState(activity) == null)) {
                PlayingActivity.knock(activity, 2);
                return;
            }
        }
        // With an empty discard pile, the deck is the only source.
        if (activity.discardPile.size() > 0) {
            // Player two's hand plus the top card of the discard pile
            ArrayList cardstr = new ArrayList<>();
            for (int i = 0; i < activity.playerTwoCards.size(); i++) {
                cardstr.add(activity.playerTwoCards.get(i));
            }
            cardstr.add(activity.discardPile.get(activity.discardPile.size() - 1));
            // The meld test runs on the copied list, so player two's real hand is not changed by
            // it. It is tried before the simple match; both paths take the same top card.
            if (PlayingActivity.canMeldWith(activity, cardstr, (String) activity.discardPile.get(activity.discardPile.size() - 1), 2)) {
                str = (String) activity.discardPile.get(activity.discardPile.size() - 1);
                PlayingActivity.takeDiscard(activity, 2, str);
            } else if (PlayingActivity.matchesCard(activity, activity.playerTwoCards, (String) activity.discardPile.get(activity.discardPile.size() - 1))) {
                str = (String) activity.discardPile.get(activity.discardPile.size() - 1);
                PlayingActivity.takeDiscard(activity, 2, str);
            } else {
                // deck.get(0) is read before remove(0), so the card handed to drawCard is the one
                // removed.
                PlayingActivity.drawCard(activity, 2, activity.deck.get(0));
                activity.deck.remove(0);
            }
        } else {
            PlayingActivity.drawCard(activity, 2, activity.deck.get(0));
            activity.deck.remove(0);
        }
        activity.playerTwoCardCount = activity.playerTwoCards.size();
        // The flag is set only at exactly 6 cards.
        if (activity.playerTwoCards.size() == 6) {
            activity.playerTwoHandFull = true;
        }
        new StringBuilder().append("<< startusercardsize rightcardstr >> ").append(activity.playerTwoCardCount).toString();
    }

    public void insertionSort(int[] values) {
        // Ascending in-place insertion sort; arrays under two values return as they are.
        if (values.length >= 2) {
            for (int i = 1; i < values.length; i++) {
                int key = values[i];
                int j;
                for (j = i - 1; j >= 0 && values[j] > key; j--) {
                    values[j + 1] = values[j];
                }
                values[j + 1] = key;
            }
        }
    }
}
