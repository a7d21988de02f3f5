/*
 * Runnable bound to a PlayingActivity2 and a step number. It calls processQueue on the activity's
 * pendingQueue only when step is 1 and the queue is non-empty; otherwise it does nothing.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

/**
 * Task that processes the pending queue of PlayingActivity2 on step 1
 */
public class PlayingActivity2ScoreTask implements Runnable {
	public final PlayingActivity2 activity;
	public final int step;

	public PlayingActivity2ScoreTask(PlayingActivity2 activity, int step) {
		this.activity = activity;
		this.step = step;
	}

	@Override
	public void run() {
		if (step == 1) {
			if (activity.pendingQueue.size() > 0) {
				PlayingActivity2.processQueue(activity, activity.pendingQueue, step);
			}
		}
	}

	public int absolute(int value) {
		return value < 0 ? -value : value;
	}
}
