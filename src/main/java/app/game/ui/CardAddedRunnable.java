/*
 * Finishes one card deal in the How_To_Play tutorial on the UI thread, using the card text from
 * its DealCardRunnable owner. It records the card and counts it, flagging when six are dealt. It
 * then hides the animated card view, moves the matching card, refreshes the screen and re-enables
 * board taps.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.How_To_Play;

public class CardAddedRunnable implements Runnable {
    public final DealCardRunnable owner;

    public CardAddedRunnable(DealCardRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.activity.cardView.getAnimation() != null) {
            this.owner.activity.cardView.clearAnimation();
        }
        // Card taps come back on before the bookkeeping, and board taps only come back at the end.
        this.owner.activity.cardTapEnabled = true;
        this.owner.activity.dealtCards.add(this.owner.text);
        this.owner.activity.dealtCount = this.owner.activity.dealtCards.size();
        // The flag is set once the list holds exactly six, and nothing here clears it.
        if (this.owner.activity.dealtCards.size() == 6) {
            this.owner.activity.sixCardsDealt = true;
        }
        this.owner.activity.cardView.setVisibility(View.GONE);
        // The card is found by the same text that was just appended to dealtCards.
        How_To_Play.moveCard(
            this.owner.activity,
            How_To_Play.findCardIndex(this.owner.activity, this.owner.text),
            true
        );
        How_To_Play.refresh(this.owner.activity);
        this.owner.activity.boardTapEnabled = true;
    }

    /**
     * Returns the element with the largest absolute value, keeping the first one on ties. An empty
     * array throws.
     */
    public int largestMagnitude(int[] values) {
        int result = values[0];
        for (int i = 1; i < values.length; i++) {
            if (Math.abs(values[i]) > Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }
}
