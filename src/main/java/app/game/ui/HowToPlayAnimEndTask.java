/*
 * Completes one animated tutorial move once the flying card lands. It hides movingCardView and
 * shows the pile's card on pileTopView. It then compares the shared delay with the left and right
 * turn delays to decide whose hand to redraw. That side's next scripted move is played, or the
 * round ends when the tutorial queue or the matching move list is empty. All state comes from the
 * HowToPlayDelayTask that created it.
 */
package app.game.ui;

import android.view.View;

import app.util.ListUtils;

import com.welritia.tonkoffline.How_To_Play;

/**
 * Runs when the moving card animation ends: updates the pile, shows the matching hand
 * and continues the tutorial or finishes the round.
 */
public class HowToPlayAnimEndTask implements Runnable {
    public final HowToPlayDelayTask state;

    public HowToPlayAnimEndTask(HowToPlayDelayTask state) {
        this.state = state;
    }

    @Override
    public void run() {
        // Any running animation is cleared before hiding, so it cannot keep acting on the view
        // after it becomes GONE.
        if (state.howToPlay.movingCardView.getAnimation() != null) {
            state.howToPlay.movingCardView.clearAnimation();
        }
        state.howToPlay.movingCardView.setVisibility(View.GONE);
        if (state.howToPlay.pileCards.size() > 0) {
            How_To_Play activityRef = state.howToPlay;
            activityRef.pileTopView.setBackgroundResource(How_To_Play.getCardResource(activityRef,
                    (String) ListUtils.fromEnd(activityRef.pileCards, 1)));
            state.howToPlay.pileTopView.setVisibility(View.VISIBLE);
        }
        try {
            // A delay of leftTurnDelay redraws the left hand and continues with movesPlayer2. A
            // delay of rightTurnDelay redraws the right hand and continues with movesPlayer0. Any
            // other delay skips both branches.
            if (state.delay == state.howToPlay.leftTurnDelay) {
                How_To_Play.showHand(state.howToPlay, state.howToPlay.leftHandLayout, How_To_Play.getLeftPlayer(state.howToPlay).index);
                if (state.howToPlay.tutorialQueue.size() > 0 && state.howToPlay.movesPlayer2.size() > 0) {
                    How_To_Play.playNextMove(state.howToPlay, 2);
                } else {
                    // lastHandSize is recorded only when this hand is non-empty and handSizeLocked
                    // is not set, and always before finishRound runs.
                    if (state.howToPlay.handPlayer2.size() > 0 && !state.howToPlay.handSizeLocked) {
                        state.howToPlay.lastHandSize = state.howToPlay.handPlayer2.size();
                    }
                    state.howToPlay.finishRound(true, false);
                }
            } else if (state.delay == state.howToPlay.rightTurnDelay) {
                How_To_Play.showHand(state.howToPlay, state.howToPlay.rightHandLayout, How_To_Play.getRightPlayer(state.howToPlay).index);
                if (state.howToPlay.tutorialQueue.size() > 0 && state.howToPlay.movesPlayer0.size() > 0) {
                    How_To_Play.playNextMove(state.howToPlay, 0);
                } else {
                    if (state.howToPlay.handPlayer0.size() > 0 && !state.howToPlay.handSizeLocked) {
                        state.howToPlay.lastHandSize = state.howToPlay.handPlayer0.size();
                    }
                    state.howToPlay.finishRound(true, false);
                }
            }
        } catch (Exception ex) {
            // Any exception from a redraw, the next move or the round end is printed and
            // swallowed, so this callback does not crash.
            ex.printStackTrace();
        }
    }

    /**
     * Ascending in-place sort with an early exit after a swap-free pass. Null or single-element
     * arrays return at once.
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
