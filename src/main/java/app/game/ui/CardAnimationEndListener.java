/*
 * Listens for the end of the card animation. It then queues a CardAnimationTask on the activity's
 * UI thread, which lays out the cards and replaces this listener.
 */
package app.game.ui;

import android.view.animation.Animation;

import com.welritia.tonkoffline.PlayingActivity;

public class CardAnimationEndListener implements Animation.AnimationListener {
    public final PlayingActivity activity;

    public CardAnimationEndListener(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.activity.runOnUiThread(new CardAnimationTask(this));
    }

    /**
     * Returns the element with the smallest magnitude, keeping the earliest one on ties: [-3,2,-2]
     * gives 2. An empty array throws at values[0].
     */
    public int minByAbsolute(int[] values) {
        int result = values[0];
        for (int i = 1; i < values.length; i++) {
            if (Math.abs(values[i]) < Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
