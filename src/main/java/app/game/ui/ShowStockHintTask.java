/*
 * Shows the tutorial stock step in How_To_Play. It marks the hint as shown and hides both deal
 * animations; outside the stock-only step, it also enables and highlights the new-card controls
 * with a hint to pick a new or face-up card. In every case it then schedules DelayedEnableTask
 * 3000 ms later for the stock-only case, shows the stock area and, when face-up cards exist,
 * enables and points at the face-up card.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.How_To_Play;

public class ShowStockHintTask implements Runnable {
    public final HowToPlayUiTask owner;

    public ShowStockHintTask(HowToPlayUiTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.hintShown = true;
        owner.activity.dealAnimationView.setVisibility(View.GONE);
        owner.activity.dealAnimationView2.setVisibility(View.GONE);

        // This branch and DelayedEnableTask make the same step check with opposite outcomes, so
        // each hint belongs to its own step.
        if (!How_To_Play.isStockOnlyStep(owner.activity)) {
            owner.activity.highlightStock();
            owner.activity.newCardArrow.setEnabled(true);
            owner.activity.newCardButton.setEnabled(true);
            owner.activity.newCardButton.setAlpha(1f);
            owner.activity.stockCardView.setAlpha(1f);
            owner.activity.faceUpCardView.setAlpha(1f);

            owner.activity.newCardArrow.setVisibility(View.VISIBLE);
            owner.activity.newCardArrow.startAnimation(owner.activity.blinkAnimation);

            owner.activity.hintText.setVisibility(View.VISIBLE);
            owner.activity.hintText.setText("Pick up New or Face Up card in stock...");
        }

        // Posted on the static handler of How_To_Play; DelayedEnableTask repeats the step check
        // itself when it fires.
        How_To_Play.handler.postDelayed(new DelayedEnableTask(this), 3000);

        owner.activity.stockArea.setVisibility(View.VISIBLE);

        // With no face-up cards, the face-up arrow, label and enabled state stay as they were.
        if (owner.activity.faceUpCards.size() > 0) {
            owner.activity.stockCardView.setAlpha(1f);
            owner.activity.faceUpCardView.setAlpha(1f);
            owner.activity.faceUpCardView.setEnabled(true);

            owner.activity.faceUpArrow.setVisibility(View.VISIBLE);
            owner.activity.faceUpArrow.startAnimation(owner.activity.blinkAnimation);

            owner.activity.faceUpLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Smallest-magnitude element with its sign; needs a non-empty array.
     */
    public int minAbsolute(int[] a) {
        int best = a[0];
        for (int i = 1, n = a.length; i < n; i++) {
            if (Math.abs(a[i]) < Math.abs(best)) best = a[i];
        }
        return best;
    }

}
