/*
 * Captures a PlayingActivity2, an ImageView and an index; run posts an Activity2ViewUpdateTask
 * built from this instance to the activity's UI thread. insertionSort stands alone.
 */
package app.game.ui;

import android.widget.ImageView;

import com.welritia.tonkoffline.PlayingActivity2;

public class ImageUpdateTask3 implements Runnable {

	public final PlayingActivity2 activity;
	public final ImageView view;
	public final int index;

	public ImageUpdateTask3(PlayingActivity2 activity, ImageView view, int index) {
		this.activity = activity;
		this.view = view;
		this.index = index;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new Activity2ViewUpdateTask(this));
	}

	public void insertionSort(int[] values) {
		// Arrays of length 0 or 1 are left untouched.
		if (values.length >= 2) {
			for (int i = 1; i < values.length; i++) {
				int key = values[i];
				int j;
				for (j = i - 1; j >= 0 && values[j] > key; j--) {
					values[j + 1] = values[j];
				}
				values[j + 1] = key;
			}
		}
	}
}
