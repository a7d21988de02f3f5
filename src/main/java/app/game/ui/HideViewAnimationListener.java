/*
 * Animation listener tied to one slot of the activity's popupViews. When the animation ends it
 * sets that popup to GONE; start and repeat events do nothing.
 */
package app.game.ui;

import android.view.View;
import android.view.animation.Animation;

import com.welritia.tonkoffline.PlayingActivity2;

/**
 * AnimationListener that hides the popup view at the given index when its animation ends.
 */
public class HideViewAnimationListener implements Animation.AnimationListener{
    public final PlayingActivity2 activity;
    public final int index;

    public HideViewAnimationListener(PlayingActivity2 activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // The index is checked only by the array access, so a slot outside popupViews throws when
        // the animation ends.
        activity.popupViews[index].setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Multiplies 1 through n, so 0 gives 1. Past 20 the long result wraps.
     */
    public long factorial(int n) {
        if (n < 0) throw new ArithmeticException("n < 0");
        long count = 1;
        for (int i = 1; i <= n; i++) {
            count *= i;
        }
        return count;
    }
}
