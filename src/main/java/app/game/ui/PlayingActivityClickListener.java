/*
 * Maps a clicked view to its position in the PlayingActivity's cardViews and passes that index to
 * onCardSelected. This happens only when it is the player's turn, overlayView is GONE and touch is
 * enabled. farthestFromZero stands alone.
 */
package app.game.ui;

import android.os.SystemClock;
import android.view.View;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Click listener assigned to card images in PlayingActivity
 */
public class PlayingActivityClickListener implements View.OnClickListener {
    public final PlayingActivity activity;

    public PlayingActivityClickListener(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference and the loop continues after a match, so a view stored
        // at two positions is selected at each.
        for (int index = 0; index < activity.cardViews.length; index++) {
            if (v == activity.cardViews[index]) {
                if (activity.isPlayerTurn) {
                    if (activity.overlayView.getVisibility() == View.GONE) {
                        if (activity.isTouchEnabled) {
                            SystemClock.elapsedRealtime();
                            PlayingActivity.onCardSelected(activity, index);
                        }
                    }
                }
            }
        }
    }

    public int farthestFromZero(int[] values) {
        int result = values[0];
        int length = values.length;
        for (int i = 1; i < length; i++) {
            if (Math.abs(values[i]) > Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }
}
