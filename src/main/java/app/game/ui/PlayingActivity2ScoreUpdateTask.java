/*
 * Sets a PlayingActivity2's pot text to twice its betValue. The value is formatted by the
 * activity's numberFormatter and appended to an empty-prefixed builder from ListUtils.newBuilder.
 * merge is an unrelated helper that combines two sorted adjacent ranges in place.
 */
package app.game.ui;

import android.widget.TextView;

import app.util.ListUtils;
import com.welritia.tonkoffline.PlayingActivity2;

/**
 * Task for pot text update in PlayingActivity2
 */
public class PlayingActivity2ScoreUpdateTask implements Runnable {
    public final PlayingActivity2 activity;

    public PlayingActivity2ScoreUpdateTask(PlayingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 2L makes the product a long, so it is compared and formatted as a long; e.g. betValue
        // 600000 gives 1200000.
        if (activity.betValue * 2L < 1000000L) {
            TextView view = activity.potText;
            view.setText(ListUtils.newBuilder("").append(activity.numberFormatter.format(activity.betValue * 2L)).toString());
        } else {
            TextView view = activity.potText;
            view.setText(ListUtils.newBuilder("").append(activity.numberFormatter.format(activity.betValue * 2L)).toString());
        }
    }

    public void merge(int[] values, int start, int middle, int end) {
        // The buffer covers start..end inclusive; on ties the right element is taken first.
        int[] merged = new int[end - start + 1];
        int left = start;
        int right = middle + 1;
        int pos = 0;
        while (left <= middle && right <= end) {
            if (values[left] < values[right]) {
                merged[pos++] = values[left++];
            } else {
                merged[pos++] = values[right++];
            }
        }
        while (left <= middle) {
            merged[pos++] = values[left++];
        }
        while (right <= end) {
            merged[pos++] = values[right++];
        }
        for (int i = 0; i < merged.length; i++) {
            values[start + i] = merged[i];
        }
    }
}
