/*
 * Ends the message display and begins a deal. It stops any animation on messageView, marks it
 * hidden and GONE, and applies the parsed message from the owning ActivityMessageTask. Then it
 * calls startDealing and sets dealingStarted.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Hides the message view, applies the pending message and starts dealing.
 */
public class RoundStartTask implements Runnable {

    public final ActivityMessageTask state;

    public RoundStartTask(ActivityMessageTask state) {
        this.state = state;
    }

    @Override
    public void run() {
        if (state.activity.messageView.getAnimation() != null) {
            state.activity.messageView.clearAnimation();
        }
        state.activity.messageHidden = true;
        state.activity.messageView.setVisibility(View.GONE);
        PlayingActivity.applyMessage(state.activity, PlayingActivity.parseMessage(state.activity, state.message), true);

        PlayingActivity.startDealing(state.activity);
        // dealingStarted is set only after startDealing has returned.
        state.activity.dealingStarted = true;
    }

    /**
     * In-place insertion sort, so {2, 1} becomes {1, 2}.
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
