/*
 * Chains the tab-phase animations of the How_To_Play screen. It follows the fade listener's step
 * counting, timer restarts and end-of-sequence handling, but advances tabIndex against tabTimes.
 * While more animations remain, it shows topView and starts the bottom animation, or the side
 * animation when there is no bottom phase.
 */
package app.game.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayTabAnimationListener implements Animation.AnimationListener {
    public final How_To_Play howToPlay;

    public HowToPlayTabAnimationListener(How_To_Play play) {
        this.howToPlay = play;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (!How_To_Play.isAttached(this.howToPlay)) {
            How_To_Play.handleDetached(this.howToPlay);
            return;
        }
        // remainingSteps drops before updateCounter, so the counter shows the starting step; the
        // timer restarts only if the screen is still attached afterwards.
        this.howToPlay.remainingSteps--;
        How_To_Play.updateCounter(this.howToPlay, this.howToPlay.remainingSteps);
        if (How_To_Play.isAttached(this.howToPlay)) {
            How_To_Play.getTimer(this.howToPlay).start();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!How_To_Play.isAttached(this.howToPlay)) {
            How_To_Play.handleDetached(this.howToPlay);
        } else if (!this.howToPlay.isStopped) {
            this.howToPlay.animationsDone++;
            if (this.howToPlay.animatedView.getAnimation() != null) {
                this.howToPlay.animatedView.clearAnimation();
            }
            How_To_Play play = this.howToPlay;
            // tabIndex is advanced first, so ending tab step 0 applies the tabTimes entry at index
            // 1.
            play.tabIndex++;
            How_To_Play.applyStep(this.howToPlay, this.howToPlay.tabTimes, this.howToPlay.tabIndex);
            How_To_Play state = this.howToPlay;
            // Once animationsDone reaches totalAnimations, for example 4 of 4, the shared view is
            // hidden, any top and bottom views are shown and their phases started, and the
            // sequence is closed.
            if (state.animationsDone >= this.howToPlay.totalAnimations) {
                if (state.animatedView.getAnimation() != null) {
                    this.howToPlay.animatedView.clearAnimation();
                }
                this.howToPlay.animatedView.setVisibility(View.GONE);
                play = this.howToPlay;
                if (play.hasTopPhase) {
                    play.topView.setVisibility(View.VISIBLE);
                    How_To_Play.startTopPhase(this.howToPlay);
                }
                play = this.howToPlay;
                if (play.hasBottomPhase) {
                    play.bottomView.setVisibility(View.VISIBLE);
                    How_To_Play.startBottomPhase(this.howToPlay);
                }
                How_To_Play.finishSequence(this.howToPlay);
                How_To_Play.onSequenceDone(this.howToPlay);
            } else {
                // Unlike the finishing branch, this shows topView whether or not hasTopPhase is
                // set.
                state.topView.setVisibility(View.VISIBLE);
                play = this.howToPlay;
                // The bottom phase takes priority over the side phase; with neither set, no
                // animation starts and the timer is not restarted.
                if (play.hasBottomPhase) {
                    AnimationSet bottomAnimation = play.bottomAnimation;
                    if (bottomAnimation != null) {
                        play.animatedView.startAnimation(bottomAnimation);
                    }
                    if (How_To_Play.isAttached(this.howToPlay)) {
                        How_To_Play.getTimer(this.howToPlay).start();
                    }
                } else if (play.hasSidePhase) {
                    AnimationSet sideAnimation = play.sideAnimation;
                    if (sideAnimation != null) {
                        play.animatedView.startAnimation(sideAnimation);
                    }
                    if (How_To_Play.isAttached(this.howToPlay)) {
                        How_To_Play.getTimer(this.howToPlay).start();
                    }
                }
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public int absolute(int value) {
        // Integer.MIN_VALUE is returned unchanged because its negation overflows.
        return value < 0 ? -value : value;
    }

}
