/*
 * Animation listener that, when an animation ends, sets the view at index in the activity's
 * animatedViews array to GONE. Its start and repeat callbacks do nothing.
 */
package app.game.ui;

import android.view.View;
import android.view.animation.Animation;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayingActivityHideListener implements Animation.AnimationListener {
    public final PlayingActivity object;
    public final int index;

    public PlayingActivityHideListener(PlayingActivity activity, int index) {
        this.object = activity;
        this.index = index;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        // index must be within animatedViews. The array is read when the animation ends, not when
        // the listener is built.
        this.object.animatedViews[this.index].setVisibility(View.GONE);
    }

    public int absValue(int n) {
        return n < 0 ? -n : n;
    }
}
