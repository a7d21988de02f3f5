/*
 * Does nothing when run, and the constructor discards its PlayingActivityMergeTask2 argument, so
 * posting it has no effect.
 */
package app.game.ui;

public class IdleRunnable implements Runnable {
    public IdleRunnable(PlayingActivityMergeTask2 owner) {
    }

    /**
     * Returns the value nearest zero in absolute terms, keeping the first on ties. It fails on an
     * empty array.
     */
    public int smallestMagnitude(int[] values) {
        int result = values[0];
        for (int i = 1; i < values.length; i++) {
            if (Math.abs(values[i]) < Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }

    @Override
    public void run() {
    }
}
