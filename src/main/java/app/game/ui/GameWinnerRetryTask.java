/*
 * Wraps a ResultLoadTask so its postCallback call can be posted or scheduled as a Runnable. It
 * also carries a largest-magnitude helper.
 */
package app.game.ui;

import com.welritia.tonkoffline.Activity_GameWinner;

public final class GameWinnerRetryTask implements Runnable {
    private final Activity_GameWinner.ResultLoadTask callback;

    public GameWinnerRetryTask(Activity_GameWinner.ResultLoadTask callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Defers postCallback() to whichever thread runs this Runnable.
        callback.postCallback();
    }

    public int largestMagnitude(int[] values) {
        // An empty array throws here. Ties keep the earlier value, so {-5, 5} gives -5.
        // Integer.MIN_VALUE loses to any other value because Math.abs leaves it negative.
        int result = values[0];
        for (int i = 1; i < values.length; i++) {
            if (Math.abs(values[i]) > Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }
}
