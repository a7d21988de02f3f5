/*
 * Shows the tutorial's tap hint view and sets its text to the tap_here string resource.
 * maxAbsElement is a separate helper.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.How_To_Play;
import com.freeLine.rummy.R;

import app.util.ListUtils;

public class HowToPlayTapHintTask implements java.lang.Runnable {
    public final How_To_Play object;

    public HowToPlayTapHintTask(How_To_Play activity) {
        this.object = activity;
    }

    @Override
    public void run() {
        this.object.tapHintView.setVisibility(View.VISIBLE);
        ListUtils.setText(object, R.string.tap_here, this.object.tapHintView);
    }

    public int maxAbsElement(int[] arr) {
        // Requires a non-empty array. Ties keep the first element, e.g. {2, -5, 5} returns -5.
        int max = arr[0];
        for(int i=1, n=arr.length; i<n; i++) {
            if(Math.abs(arr[i]) > Math.abs(max)) max = arr[i];
        }
        return max;
    }
}
