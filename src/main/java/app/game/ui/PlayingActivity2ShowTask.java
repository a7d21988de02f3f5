/*
 * Reveals the dealt hands on the playing screen. It marks the hands as shown, hides the deck pile
 * and deal card, and shows and animates the first hand panel. The second hand panel appears only
 * when the second hand holds cards. Control views appear only when the settings enable control.
 * minAbsElement is unrelated.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity2;

public class PlayingActivity2ShowTask implements java.lang.Runnable {
    public final FactorialUiRunnable uiRunnable;

    public PlayingActivity2ShowTask(FactorialUiRunnable runnable) {
        this.uiRunnable = runnable;
    }

    @Override
    public void run()
    {
        this.uiRunnable.activity.handsShown = true;

        this.uiRunnable.activity.deckPileView.setVisibility(View.GONE);
        this.uiRunnable.activity.dealCardView.setVisibility(View.GONE);

        this.uiRunnable.activity.firstHandPanel.setVisibility(View.VISIBLE);
        // The first and second panels both start the same revealAnimation object.
        this.uiRunnable.activity.firstHandPanel.startAnimation(this.uiRunnable.activity.revealAnimation);

        if (this.uiRunnable.activity.settings.controlEnabled) {
            this.uiRunnable.activity.firstControlView.setVisibility(View.VISIBLE);
        }

        // When the second hand is empty, its panel and control view keep their current visibility.
        if (this.uiRunnable.activity.secondHandCards.size() > 0) {
            this.uiRunnable.activity.secondHandPanel.setVisibility(View.VISIBLE);
            this.uiRunnable.activity.secondHandPanel.startAnimation(this.uiRunnable.activity.revealAnimation);

            if (this.uiRunnable.activity.settings.controlEnabled) {
                this.uiRunnable.activity.secondControlView.setVisibility(View.VISIBLE);
            }
        }
    }

    public int minAbsElement(int[] arr) {
        // Requires at least one element; ties keep the earlier one.
        int min = arr[0];
        for(int i=1, n=arr.length; i<n; i++) {
            if(Math.abs(arr[i]) < Math.abs(min)) min = arr[i];
        }
        return min;
    }
}
