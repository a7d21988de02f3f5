/*
 * Runs the UI-thread half of drawing a card. It adds the card code to the player's hand list,
 * updates the count and the full-hand flag, and hides the drawn-card view. Then it builds the
 * card's view, adds it to the hand, refreshes the hand and finally allows a discard. The activity
 * and card code come from the PlayingActivity2CardTask that posts it.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity2;

public class PlayingActivity2CardAddTask implements Runnable {

    public final PlayingActivity2CardTask task;

    public PlayingActivity2CardAddTask(PlayingActivity2CardTask playingActivity2CardTask) {
        this.task = playingActivity2CardTask;
    }

    @Override
    public void run() {
        if (this.task.activity.drawnCardView.getAnimation() != null) {
            this.task.activity.drawnCardView.clearAnimation();
        }
        this.task.activity.cardDrawn = true;
        this.task.activity.playerCards.add(task.cardCode);
        task.activity.playerCardCount = task.activity.playerCards.size();
        // Exactly 6 cards sets handFull; this code sets the flag but does not clear it.
        if (this.task.activity.playerCards.size() == 6) {
            this.task.activity.handFull = true;
        }
        this.task.activity.drawnCardView.setVisibility(View.GONE);
        PlayingActivity2.addCardToHand(task.activity, PlayingActivity2.createCard(task.activity, this.task.cardCode), true);
        PlayingActivity2.refreshHand(this.task.activity);
        // canDiscard becomes true only after the hand view has been rebuilt.
        this.task.activity.canDiscard = true;
    }

    public int largestMagnitude(int[] values) {
        // An empty array throws here.
        int result = values[0];
        for (int i = 1; i < values.length; i++) {
            if (Math.abs(values[i]) > Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }
}
