/*
 * Holds an activity, an image view and an index. When run, it posts a PlayingActivity2HideTask
 * built from itself onto the activity's UI thread. maxAbsElement is a standalone helper.
 */
package app.game.ui;

import android.widget.ImageView;

import com.welritia.tonkoffline.PlayingActivity2;

public class PlayingActivity2ImageTask implements java.lang.Runnable {
    public final PlayingActivity2 activity;
    public final ImageView imageView;
    public final int k;

    public PlayingActivity2ImageTask(PlayingActivity2 activity, ImageView imageView, int i) {
        this.activity = activity;
        this.imageView = imageView;
        this.k = i;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new PlayingActivity2HideTask(this));
    }

    public int maxAbsElement(int[] arr) {
        // An empty array throws here. Ties keep the first element found.
        int max = arr[0];
        for(int i=1, n=arr.length; i<n; i++) {
            if(Math.abs(arr[i]) > Math.abs(max)) max = arr[i];
        }
        return max;
    }
}
