/*
 * Cleans up after the overlay animation on a PlayingActivity2 screen and then resumes play,
 * reaching the activity through its PlayingActivity2UiTask owner. It always hides the overlay and
 * restores the table background. After that it goes on only if the owner's index still equals
 * activity.activeTask. If so, it animates the slot to the current round value and then either
 * starts a deal or records a pending count and advances the turn. An Exception thrown after the
 * stale check is printed and not rethrown.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity2;

import app.util.ListUtils;

public class AnimationEndRunnable implements Runnable {
    public final PlayingActivity2UiTask owner;

    public AnimationEndRunnable(PlayingActivity2UiTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // An animation still attached to the view can keep drawing it, so it is cleared before the
        // view is hidden.
        if (this.owner.activity.overlayView.getAnimation() != null) {
            this.owner.activity.overlayView.clearAnimation();
        }
        this.owner.activity.overlayView.setVisibility(View.GONE);
        // The size check keeps fromEnd from being called on an empty backgroundKeys list.
        if (this.owner.activity.backgroundKeys.size() > 0) {
            this.owner.activity.tableBackground.setBackgroundResource(PlayingActivity2.resourceFor(this.owner.activity, (String) ListUtils.fromEnd(this.owner.activity.backgroundKeys, 1)));
            this.owner.activity.tableBackground.setVisibility(View.VISIBLE);
        }
        try {
            // A task whose index no longer matches activeTask is stale and stops here. The cleanup
            // above it still runs, which is why it comes before this check.
            if (this.owner.index != this.owner.activity.activeTask) {
                return;
            }
            PlayingActivity2.animateSlot(this.owner.activity, this.owner.activity.slotView, PlayingActivity2.getRound(this.owner.activity).value);
            // Dealing needs both pendingDeal and playedCards to be non-empty. This path passes 0
            // to startDeal, while BoardRefreshRunnable passes 1.
            if (this.owner.activity.pendingDeal.size() > 0 && this.owner.activity.playedCards.size() > 0) {
                PlayingActivity2.startDeal(this.owner.activity, 0);
                return;
            }
            // pendingCount is only set while the game is unfinished, but advanceTurn runs either
            // way.
            if (this.owner.activity.discardPile.size() > 0 && !PlayingActivity2.isFinished(this.owner.activity)) {
                this.owner.activity.pendingCount = this.owner.activity.discardPile.size();
            }
            this.owner.activity.advanceTurn(true, false);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Sorts ascending in place, and null or one-element arrays are left alone. Each pass moves the
     * largest remaining value to the end, and a pass with no swap returns early. For [3,1,2], the
     * first pass swaps twice to give [1,2,3], and the second pass finds no swap.
     */
    public void bubbleSort(int[] values) {
        if (values == null || values.length <= 1) {
            return;
        }
        for (int pass = 0; pass < values.length - 1; pass++) {
            boolean sorted = true;
            for (int j = 0; j < values.length - pass - 1; j++) {
                if (values[j] > values[j + 1]) {
                    int swap = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = swap;
                    sorted = false;
                }
            }
            if (sorted) {
                return;
            }
        }
    }
}
