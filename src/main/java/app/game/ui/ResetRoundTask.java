/*
 * Resets the hand of PlayingActivity2 for a list task. It rearranges the cards for the size of the
 * owner's list, clears every selection flag, disables the action buttons, hides the selection
 * overlay and redraws the user's cards from index 0. If the current player is in seat 0, the knock
 * button is re-enabled.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity2;
import com.freeLine.rummy.R;

import app.util.ListUtils;

public class ResetRoundTask implements Runnable {
    public final PlayingActivity2ListTask owner;

    public ResetRoundTask(PlayingActivity2ListTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The count passed to arrangeCards is the owner's list size as read when this task runs.
        PlayingActivity2.arrangeCards(owner.activity, owner.list.size(), false);
        for (int i = 0; i < owner.activity.cardSelected.length; i++) {
            // the built string is discarded
            ListUtils.newBuilder("").append(owner.activity.cardSelected[i]).toString();
            owner.activity.cardSelected[i] = false;
        }

        PlayingActivity2.updateActionButtons(owner.activity, false, false, false);
        owner.activity.selectionOverlay.setVisibility(View.INVISIBLE);
        PlayingActivity2.updateUserCards(owner.activity, 0, false);

        // No current player, or one in another seat, leaves the knock button unchanged.
        if (PlayingActivity2.getCurrentPlayer(owner.activity) != null) {
            if (PlayingActivity2.getCurrentPlayer(owner.activity).seatIndex == 0) {
                owner.activity.knockButton.setEnabled(true);
                owner.activity.knockButton.setBackgroundResource(R.drawable.btnknockgreen1);
            }
        }
    }

    /**
     * {-1, 1} returns -1, since only a strictly smaller magnitude replaces the best; an empty
     * array throws.
     */
    public int minAbsolute(int[] a) {
        int best = a[0];
        for (int i = 1, n = a.length; i < n; i++) {
            if (Math.abs(a[i]) < Math.abs(best)) best = a[i];
        }
        return best;
    }

}
