/*
 * Resets hand state after an action. It clears the activity's selection and every selectedCards
 * flag, disables the three action buttons and hides overlayView. It then re-enables the green
 * knock button when the active player has index 0.
 */
package app.game.ui;

import android.view.View;

import app.util.ListUtils;

import com.welritia.tonkoffline.PlayingActivity;
import com.freeLine.rummy.R;

/**
 * Clears the card selection and restores the round UI.
 */
public class RoundEndTask implements Runnable {

    public final ActivityRefreshTask state;

    public RoundEndTask(ActivityRefreshTask state) {
        this.state = state;
    }

    @Override
    public void run() {
        PlayingActivity.resetSelection(state.activity);
        for (int i = 0; i < state.activity.selectedCards.length; i++) {
            ListUtils.newBuilder("").append(state.activity.selectedCards[i]).toString();
            state.activity.selectedCards[i] = false;
        }
        PlayingActivity.updateActionButtons(state.activity, false, false, false);
        state.activity.overlayView.setVisibility(View.INVISIBLE);
        // A null active player, or any other index, leaves knockButton untouched.
        if (PlayingActivity.getActivePlayer(state.activity) != null && PlayingActivity.getActivePlayer(state.activity).index == 0) {
            state.activity.knockButton.setEnabled(true);
            state.activity.knockButton.setBackgroundResource(R.drawable.btnknockgreen1);
        }
    }

    /**
     * Inserts each key by shifting larger elements right; arrays with fewer than two elements
     * return as they are.
     */
    public void insertionSort(int[] arr) {
        if (arr.length < 2) return;
        for (int i = 1; i < arr.length; i++) {
            int key = arr[i];
            int j = i - 1;
            while (j >= 0 && arr[j] > key) {
                arr[j + 1] = arr[j];
                j--;
            }
            arr[j + 1] = key;
        }
    }
}
