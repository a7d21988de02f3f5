/*
 * run posts a PlayingQueueTask built from this instance to the PlayingActivity's UI thread, so
 * that work runs there. closestToZero is an independent helper.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Task that posts a UI update to the playing activity's UI thread
 */
public class PlayingActivityUiTask4 implements Runnable {

	public final PlayingActivity activity;

	public PlayingActivityUiTask4(PlayingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new PlayingQueueTask(this));
	}

	public int closestToZero(int[] values) {
		// An empty array throws; otherwise the first element seeds the search.
		int result = values[0];
		int length = values.length;
		for (int i = 1; i < length; i++) {
			if (Math.abs(values[i]) < Math.abs(result)) {
				result = values[i];
			}
		}
		return result;
	}
}
