/*
 * Places and starts the blinking tutorial hint on the UI thread, enables the first hand card, then
 * removes the arrow if it is showing.
 */
package app.game.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.welritia.tonkoffline.How_To_Play;

/**
 * Runs on UI thread to show the hint overlay and hide the arrow view.
 */
public class TutorialFadeTask implements Runnable {
    public final How_To_Play activity;
    /**
     * Hint size in pixels, used unchanged for the FrameLayout params.
     */
    public final int width;
    public final int height;

    public TutorialFadeTask(How_To_Play activity, int width, int height) {
        this.activity = activity;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.width, this.height, Gravity.BOTTOM);
        How_To_Play activityRef = activity;
        app.game.GameApp dialogHelper = activityRef.dialogHelper;
        int screenWidth = dialogHelper.screenWidth;
        // Both margins scale from a 1280-wide baseline. On a 1920-wide screen the hint sits 240 px
        // above the bottom and 810 px from the left.
        layoutParams.bottomMargin = screenWidth * 160 / 1280;
        layoutParams.leftMargin = screenWidth * 540 / 1280;
        activity.hintView.setLayoutParams(layoutParams);
        activity.hintView.bringToFront();
        activity.prepareHint();
        activity.handCardViews[0].setEnabled(true);
        activity.hintView.setVisibility(View.VISIBLE);
        How_To_Play activityRef2 = activity;
        activityRef2.hintView.startAnimation(activityRef2.blinkAnimation);
        How_To_Play activityRef3 = activity;
        // arrowShown guards the cleanup, so the arrow is cleared and hidden once and the flag
        // records that it is gone.
        if (activityRef3.arrowShown) {
            activityRef3.arrowView.clearAnimation();
            activity.arrowView.setVisibility(View.GONE);
            activity.arrowShown = false;
        }
    }

    public int absolute(int n) {
        return n < 0 ? -n : n;
    }
}
