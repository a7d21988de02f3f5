package app.game.ui;

import android.view.animation.Animation;

/**
 * Installed on the card flight by HowToPlayCardAnimTask. When that flight ends, it posts
 * HowToPlayRunnable2 to the UI thread.
 */
public class AnimationChainListener implements Animation.AnimationListener {
    public final HowToPlayCardAnimTask animationTask;

    public AnimationChainListener(HowToPlayCardAnimTask animationTask) {
        this.animationTask = animationTask;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        animationTask.owner.activity.runOnUiThread(new HowToPlayRunnable2(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
