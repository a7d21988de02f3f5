/*
 * Advances the tutorial on the UI thread after a move. It shows the pile's card, hides
 * deckCardView, refreshes the pile and the turn, then plays player 1's next scripted move or ends
 * the round. When the tutorial queue or movesPlayer1 is empty, it first stores player 1's hand
 * size, unless that hand is empty or handSizeLocked is set.
 */
package app.game.ui;

import android.view.View;

import app.util.ListUtils;

import com.welritia.tonkoffline.How_To_Play;

/**
 * Runs on the UI thread to update the pile and then continue the tutorial
 * or finish the round.
 */
public class HowToPlayUpdateTask implements Runnable {
    public final HowToPlayUiPoster owner;

    public HowToPlayUpdateTask(HowToPlayUiPoster owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // An empty pile leaves pileTopView exactly as it was.
        if (owner.activity.pileCards.size() > 0) {
            How_To_Play activityRef = owner.activity;
            activityRef.pileTopView.setBackgroundResource(
                How_To_Play.getCardResource(activityRef, (String) ListUtils.fromEnd(activityRef.pileCards, 1)));
            owner.activity.pileTopView.setVisibility(View.VISIBLE);
        }
        owner.activity.deckCardView.setVisibility(View.GONE);
        How_To_Play.refreshPile(owner.activity, 0, false);
        How_To_Play.updateTurn(owner.activity);
        if (owner.activity.tutorialQueue.size() > 0 && owner.activity.movesPlayer1.size() > 0) {
            How_To_Play.playNextMove(owner.activity, 1);
        } else {
            if (owner.activity.handPlayer1.size() > 0 && !owner.activity.handSizeLocked) {
                owner.activity.lastHandSize = owner.activity.handPlayer1.size();
            }
            owner.activity.finishRound(true, false);
        }
    }

    /**
     * Ascending in-place sort; it stops after the first pass without a swap.
     */
    public void bubbleSort(int[] arr) {
        if (arr == null || arr.length <= 1) return;
        for (int i = 0; i < arr.length - 1; i++) {
            boolean swapped = true;
            for (int j = 0; j < arr.length - i - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    swapped = false;
                }
            }
            if (swapped) break;
        }
    }
}
