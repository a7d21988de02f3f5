/*
 * Resets the board of PlayingActivity2 on the UI thread after BoardResetPostTask hands it over. It
 * clears the selection, resets every cardSelected flag, disables the action buttons and hides the
 * selection overlay. When the current player sits in seat 0, it also re-enables the knock button
 * with its green background.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity2;
import com.freeLine.rummy.R;

import app.util.ListUtils;

public class ResetBoardTask implements Runnable {
    public final BoardResetPostTask source;

    public ResetBoardTask(BoardResetPostTask source) {
        this.source = source;
    }

    @Override
    public void run() {
        PlayingActivity2.clearSelection(source.activity);
        // Flags are reset in place, so the array keeps its length and any other holder of it sees
        // the change.
        for (int i = 0; i < source.activity.cardSelected.length; i++) {
            // the built string is discarded
            ListUtils.newBuilder("").append(source.activity.cardSelected[i]).toString();
            source.activity.cardSelected[i] = false;
        }

        PlayingActivity2.updateActionButtons(source.activity, false, false, false);
        source.activity.selectionOverlay.setVisibility(View.INVISIBLE);

        // A missing current player, or one in another seat, leaves the knock button as it was.
        if (PlayingActivity2.getCurrentPlayer(source.activity) != null) {
            if (PlayingActivity2.getCurrentPlayer(source.activity).seatIndex == 0) {
                source.activity.knockButton.setEnabled(true);
                source.activity.knockButton.setBackgroundResource(R.drawable.btnknockgreen1);
            }
        }
    }

    /**
     * Integer.MIN_VALUE has no positive counterpart and comes back negative.
     */
    public int absolute(int n) {
        return n < 0 ? -n : n;
    }

}
