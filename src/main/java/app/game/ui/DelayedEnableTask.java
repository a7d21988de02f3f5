/*
 * Runs a delayed tutorial step. If How_To_Play is in its stock-only step, it prepares and
 * highlights the stock, enables and un-dims the new-card controls, blinks the new-card arrow and
 * shows a hint to draw from the stock. ShowStockHintTask posts it 3000 ms after making the
 * opposite check itself.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.How_To_Play;

public class DelayedEnableTask implements Runnable {
    public final ShowStockHintTask owner;

    public DelayedEnableTask(ShowStockHintTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The step is tested when the task runs, not when it was posted, so a change of step
        // during the delay skips all of this.
        if (!How_To_Play.isStockOnlyStep(owner.owner.activity)) return;

        owner.owner.activity.prepareStockStep();
        owner.owner.activity.highlightStock();

        owner.owner.activity.newCardArrow.setEnabled(true);
        owner.owner.activity.newCardButton.setEnabled(true);
        owner.owner.activity.newCardButton.setAlpha(1f);
        owner.owner.activity.stockCardView.setAlpha(1f);
        owner.owner.activity.faceUpCardView.setAlpha(1f);

        owner.owner.activity.newCardArrow.setVisibility(View.VISIBLE);
        owner.owner.activity.newCardArrow.startAnimation(owner.owner.activity.blinkAnimation);

        owner.owner.activity.hintText.setVisibility(View.VISIBLE);
        owner.owner.activity.hintText.setText("Pick up New card in stock. \n Tap on Stock card or tap on new button..");
    }

    /**
     * Sorts ascending in place, shifting larger values right until the key's slot is found, so
     * equal values keep their order: {3,1,2} becomes {1,3,2}, then {1,2,3}.
     */
    public void insertionSort(int[] a) {
        if (a.length < 2) return;
        for (int i = 1; i < a.length; i++) {
            int key = a[i];
            int j = i - 1;
            while (j >= 0 && a[j] > key) {
                a[j + 1] = a[j];
                j--;
            }
            a[j + 1] = key;
        }
    }

}
