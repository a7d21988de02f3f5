/*
 * Wraps a ResultLoadTask so its showLearnDialog call can be posted or scheduled as a Runnable. It
 * also carries a closest-to-zero helper.
 */
package app.game.ui;

import com.welritia.tonkoffline.Activity_GameWinner;

public final class GameWinnerCallbackTask implements Runnable {
    private final Activity_GameWinner.ResultLoadTask callback;

    public GameWinnerCallbackTask(Activity_GameWinner.ResultLoadTask callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Defers showLearnDialog() to whichever thread runs this Runnable.
        callback.showLearnDialog();
    }

    public int closestToZero(int[] values) {
        // An empty array throws here. Ties keep the earlier value, so {2, -2} gives 2.
        int result = values[0];
        for (int i = 1; i < values.length; i++) {
            if (Math.abs(values[i]) < Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }
}
