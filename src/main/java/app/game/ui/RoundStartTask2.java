/*
 * Finishes the deal in PlayingActivity. It shows the top of the discard pile when there is one,
 * hides the dealing view, and redraws the user's cards and the stock count. It then either starts
 * the user's turn or begins dealing spread cards; the spread deal is chosen only when both
 * spreadQueue and spreadCards have entries.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity;

import app.util.ListUtils;

public class RoundStartTask2 implements Runnable {
    public final PlayingActivityUiTask2 owner;

    public RoundStartTask2(PlayingActivityUiTask2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.activity.discardPile.size() > 0) {
            // The card shown is the entry ListUtils.fromEnd returns for offset 1 of discardPile,
            // mapped to its drawable.
            owner.activity.discardTopView.setBackgroundResource(PlayingActivity.getCardDrawable(owner.activity, (String) ListUtils.fromEnd(owner.activity.discardPile, 1)));
            owner.activity.discardTopView.setVisibility(View.VISIBLE);
        }
        owner.activity.dealingView.setVisibility(View.GONE);

        PlayingActivity.updateUserCards(owner.activity, 0, false);
        PlayingActivity.updateStockCount(owner.activity);

        // If either list is empty, the turn starts now: a queue of 3 with no spread cards still
        // starts the turn.
        if (owner.activity.spreadQueue.size() <= 0 || owner.activity.spreadCards.size() <= 0) {
            // startUserCardSize is taken from bottomSpreadCards only while cardSizeLocked is false
            // and that list has entries; otherwise the earlier value stays.
            if (owner.activity.bottomSpreadCards.size() > 0 && !owner.activity.cardSizeLocked) {
                // the built strings are discarded
                ListUtils.newBuilder("<< startusercardsize bottomSpreadArray1 >> ").append(owner.activity.startUserCardSize).toString();
                owner.activity.startUserCardSize = owner.activity.bottomSpreadCards.size();
                ListUtils.newBuilder("<< startusercardsize bottomSpreadArray1 2222 >> ").append(owner.activity.startUserCardSize).toString();
            }
            owner.activity.startTurn(true, false);
        } else {
            // Passing 1 to startSpreadDeal continues dealing in place of starting the turn.
            PlayingActivity.startSpreadDeal(owner.activity, 1);
        }
    }

    /**
     * Smallest-magnitude element with its sign; an empty array throws.
     */
    public int minAbsolute(int[] a) {
        int best = a[0];
        for (int i = 1, n = a.length; i < n; i++) {
            if (Math.abs(a[i]) < Math.abs(best)) best = a[i];
        }
        return best;
    }

}
