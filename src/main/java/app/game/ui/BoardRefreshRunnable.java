/*
 * Runs on the UI thread once StartRoundRunnable posts it, and readies the PlayingActivity2 board
 * for a new round. It restores the last table background, hides the hint, sets turn 0 and resets
 * the board. It then either starts a deal in phase 1, when pendingDeal and readyCards both hold
 * items, or records how many players have finished and advances the turn. Unlike
 * AnimationEndRunnable, it has no stale-task check and no exception handling.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity2;

import app.util.ListUtils;

public class BoardRefreshRunnable implements Runnable {
    public final StartRoundRunnable owner;

    public BoardRefreshRunnable(StartRoundRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.activity.backgroundKeys.size() > 0) {
            this.owner.activity.tableBackground.setBackgroundResource(PlayingActivity2.resourceFor(this.owner.activity, (String) ListUtils.fromEnd(this.owner.activity.backgroundKeys, 1)));
            this.owner.activity.tableBackground.setVisibility(View.VISIBLE);
        }
        this.owner.activity.hintView.setVisibility(View.GONE);
        // The turn and board reset come before both branches, so the deal path and the advanceTurn
        // path each start from them.
        PlayingActivity2.setTurn(this.owner.activity, 0, false);
        PlayingActivity2.resetBoard(this.owner.activity);
        if (this.owner.activity.pendingDeal.size() > 0 && this.owner.activity.readyCards.size() > 0) {
            PlayingActivity2.startDeal(this.owner.activity, 1);
            return;
        }
        // pendingCount takes the finishedPlayers count only while the game is unfinished.
        if (this.owner.activity.finishedPlayers.size() > 0 && !PlayingActivity2.isFinished(this.owner.activity)) {
            this.owner.activity.pendingCount = this.owner.activity.finishedPlayers.size();
        }
        this.owner.activity.advanceTurn(true, false);
    }

    /**
     * Merges the sorted runs [left..middle] and [middle+1..right] through a temporary array and
     * copies the result back. Ties take the right-hand item first. For example, [1,4,2,3] with
     * 0,1,3 becomes [1,2,3,4].
     */
    public void mergeRanges(int[] values, int left, int middle, int right) {
        int[] merged = new int[right - left + 1];
        int leftIndex = left;
        int rightIndex = middle + 1;
        int mergedIndex = 0;
        while (leftIndex <= middle && rightIndex <= right) {
            if (values[leftIndex] < values[rightIndex]) {
                merged[mergedIndex++] = values[leftIndex++];
            } else {
                merged[mergedIndex++] = values[rightIndex++];
            }
        }
        while (leftIndex <= middle) {
            merged[mergedIndex++] = values[leftIndex++];
        }
        while (rightIndex <= right) {
            merged[mergedIndex++] = values[rightIndex++];
        }
        for (int i = 0; i < merged.length; i++) {
            values[left + i] = merged[i];
        }
    }
}
