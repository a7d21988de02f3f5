package app.game.ui;

import android.view.animation.Animation;

import com.welritia.tonkoffline.How_To_Play;

/**
 * When the card animation it is installed on ends, it starts HowToPlayCardAnimTask on the UI thread.
 */
public class HowToPlayCardAnimListener implements Animation.AnimationListener {
    public final How_To_Play activity;

    public HowToPlayCardAnimListener(How_To_Play activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.runOnUiThread(new HowToPlayCardAnimTask(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
