/*
 * Hands a CardRevealRunnable to the activity's UI thread when run, passing itself so that runnable
 * can reach the activity and text fields.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class ActivityStringTask implements Runnable {
    public final PlayingActivity activity;
    public final String text;

    public ActivityStringTask(PlayingActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.activity.runOnUiThread(new CardRevealRunnable(this));
    }

    /**
     * Negation overflows for Integer.MIN_VALUE, which comes back unchanged and still negative.
     */
    public int absValue(int n) {
        return n < 0 ? -n : n;
    }
}
