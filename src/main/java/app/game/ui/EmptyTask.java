/*
 * Runnable whose run does nothing; farthestFromZero returns the element with the largest
 * magnitude, keeping the earliest on ties.
 */
package app.game.ui;

public class EmptyTask implements Runnable {

	public EmptyTask(HowToPlayUiPoster4 poster) {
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

	@Override
	public void run() {
		// Nothing
	}
}
