/*
 * Shows the tap hint in PlayingActivity2. The arrow appears only when the dialog helper's
 * hintEnabled flag is set, while the hint text is always made visible and filled from the tap_here
 * string resource.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity2;
import com.freeLine.rummy.R;

import app.util.ListUtils;

public class TapHintTask implements Runnable {
    public final PlayingActivity2 activity;

    public TapHintTask(PlayingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The arrow is never hidden here, so a false flag leaves its current visibility in place.
        if (activity.dialogHelper.hintEnabled)
            activity.hintArrowView.setVisibility(View.VISIBLE);
        // The text is cleared, then filled from R.string.tap_here by setText.
        activity.hintText.setText("");
        activity.hintText.setVisibility(View.VISIBLE);
        ListUtils.setText(activity, R.string.tap_here, activity.hintText);
    }

    /**
     * Insertion sort: arrays under two elements return unchanged, and equal keys keep their order
     * because only strictly larger values move.
     */
    public void insertionSort(int[] a) {
        if (a.length < 2) return;
        for (int i = 1; i < a.length; i++) {
            int key = a[i];
            int j = i - 1;
            while (j >= 0 && a[j] > key) {
                a[j + 1] = a[j];
                j--;
            }
            a[j + 1] = key;
        }
    }

}
