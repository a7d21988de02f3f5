/*
 * Handles a click on one of the activity's card views, picked by cardIndex. When the clicked view
 * is that card, it hides a visible popup. Then, if selectedCard and targetCard form a valid
 * selection, it applies the selection and moves to the next turn.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayingActivityCardClickListener implements View.OnClickListener {
    public final PlayingActivity activity;
    public final int cardIndex;

    public PlayingActivityCardClickListener(PlayingActivity activity, int cardIndex) {
        this.activity = activity;
        this.cardIndex = cardIndex;
    }

    @Override
    public void onClick(View v) {
        // Checked by reference, so clicks from other views do nothing. cardIndex must lie inside
        // cardViews.
        if (v == this.activity.cardViews[this.cardIndex]) {
            if (this.activity.popupView.getVisibility() == View.VISIBLE) {
                PlayingActivity.hidePopup(this.activity);
            }
            // The popup is hidden even when the selection turns out invalid.
            if (PlayingActivity.isSelectionValid(this.activity, this.activity.selectedCard, this.activity.targetCard)) {
                PlayingActivity.applySelection(this.activity);
                PlayingActivity.nextTurn(this.activity, 1);
            }
        }
    }

    public int largestMagnitude(int[] values) {
        // An empty array throws; ties keep the first value.
        int result = values[0];
        for (int i = 1; i < values.length; i++) {
            if (Math.abs(values[i]) > Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }
}
