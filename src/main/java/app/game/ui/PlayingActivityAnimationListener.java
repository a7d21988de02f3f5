/*
 * Hides one of the PlayingActivity's animatedViews when its animation ends, chosen by the index
 * given at construction. Only the listener for index 0 goes on to place card 0 at the scaled card
 * width and start the next turn, so that one animation drives the turn change.
 */
package app.game.ui;

import android.view.View;
import android.view.animation.Animation;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayingActivityAnimationListener implements Animation.AnimationListener {
    public final PlayingActivity activity;
    public final int index;

    public PlayingActivityAnimationListener(PlayingActivity playingActivity, int i) {
        this.activity = playingActivity;
        this.index = i;
    }

    
    public void onAnimationStart(Animation animation) {
    }

    
    public void onAnimationEnd(Animation animation) {
        // Hidden as GONE, so the animated copy stops taking layout space.
        this.activity.animatedViews[this.index].setVisibility(View.GONE);
        if (this.index == 0) {
            PlayingActivity playingActivity = this.activity;
            // The width is cardWidth * scale cast to int, which drops any fraction; for example,
            // 71 * 1.5 = 106.5 gives 106.
            PlayingActivity.placeCard(playingActivity, 0, (int) (playingActivity.cardWidth * playingActivity.scale));
            PlayingActivity.startNextTurn(this.activity);
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * Returns the value with the largest absolute size, keeping the first one on ties; for
     * example, [-3,3] gives -3.
     */
    public int maxAbsValue(int[] vArr) {
        int max = vArr[0];
        for (int i = 1, length = vArr.length; i < length; i++) {
            if (Math.abs(vArr[i]) > Math.abs(max)) {
                max = vArr[i];
            }
        }
        return max;
    }
}
