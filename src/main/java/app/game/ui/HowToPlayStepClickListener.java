/*
 * Handles the Next button for one fixed tutorial step. Each click resets tutorial state, plays the
 * click sound and starts the animator on animationTarget. Step 1 then shows step 2 at once, and
 * step 2 posts HowToPlayStartTask2 one second later. Any other step value gets only the shared
 * actions.
 */
package app.game.ui;

import android.os.Handler;
import android.view.View;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayStepClickListener implements View.OnClickListener {
    public final How_To_Play activity;
    public final int step;

    public HowToPlayStepClickListener(How_To_Play activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public void onClick(View view) {
        How_To_Play.resetState(this.activity);
        SoundManager.playButtonClick();
        this.activity.animator.play(this.activity.animationTarget);
        if (this.step == 1) {
            this.activity.showStep(2, "Five cards are dealt to each player, clockwise, one at a time. The cards have values as follows: picture cards like J=11, Q=12, K=13 points have, aces count 1 point and other cards count face value.", "Next");
            return;
        }
        if (this.step == 2) {
            // The static handler may be null, and in that case step 2 posts nothing.
            Handler handler = How_To_Play.handler;
            if (handler != null) {
                handler.postDelayed(new HowToPlayStartTask2(this), 1000L);
            }
        }
    }

    /**
     * Picks the element with the greatest absolute value, keeping the first on ties. It throws on
     * an empty array.
     */
    public int largestMagnitude(int[] values) {
        int result = values[0];
        for (int i = 1; i < values.length; i++) {
            if (Math.abs(values[i]) > Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }
}
