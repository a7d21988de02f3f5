/*
 * Sets the PlayingActivity's pot text to three times betValue, formatted with the activity's
 * number formatter; closestToZero stands alone.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Task that updates the pot text view of the playing activity
 */
public class PlayingActivityTimerTask2 implements Runnable {
    public final PlayingActivity activity;
    public PlayingActivityTimerTask2(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 3L makes the product a long; e.g. betValue 500 shows the formatted 1500.
        if (activity.betValue * 3L < 1000000L) {
            activity.potText.setText(String.valueOf(com.welritia.tonkoffline.PlayingActivity.getNumberFormatter(activity).format(activity.betValue * 3L)));
        } else {
            activity.potText.setText(String.valueOf(com.welritia.tonkoffline.PlayingActivity.getNumberFormatter(activity).format(activity.betValue * 3L)));
        }
    }

    public int closestToZero(int[] values) {
        int result = values[0];
        int length = values.length;
        for (int i = 1; i < length; i++) {
            // Strict < keeps the first of equal magnitudes, e.g. [4,-2,2] gives -2.
            if (Math.abs(values[i]) < Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }
}
