/*
 * Carries a PlayingActivity, an ImageView and an index. When run, it posts an AnimationEndAction
 * built from itself to the activity's UI thread, so it can be triggered from another thread. It
 * also holds a merge step for two sorted runs.
 */
package app.game.ui;

import android.widget.ImageView;

import com.welritia.tonkoffline.PlayingActivity;

public class ImageUpdateTask2 implements Runnable {
    public final PlayingActivity activity;
    public final ImageView imageView;
    public final int index;

    public ImageUpdateTask2(PlayingActivity activity, ImageView imageView, int index) {
        this.activity = activity;
        this.imageView = imageView;
        this.index = index;
    }

    @Override
    public void run() {
        // runOnUiThread runs the action at once when already on the UI thread; otherwise it queues
        // the action.
        activity.runOnUiThread(new AnimationEndAction(this));
    }

    /**
     * Merges sorted a[left..mid] with a[mid+1..right] into a temporary array and copies it back,
     * so mid must lie within [left, right]. For example, {2,7 | 1,8} gives {1,2,7,8}.
     */
    public void mergeRange(int[] a, int left, int mid, int right) {
        int[] tmp = new int[right - left + 1];
        int i = left;
        int j = mid + 1;
        int k = 0;
        while (i <= mid && j <= right) {
            if (a[i] < a[j]) {
                tmp[k++] = a[i++];
            } else {
                tmp[k++] = a[j++];
            }
        }
        while (i <= mid) {
            tmp[k++] = a[i++];
        }
        while (j <= right) {
            tmp[k++] = a[j++];
        }
        for (int x = 0; x < tmp.length; x++) {
            a[left + x] = tmp[x];
        }
    }

}
