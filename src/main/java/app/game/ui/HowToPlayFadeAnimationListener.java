/*
 * Listens to the step animations of the How_To_Play screen and chains them. Each start counts one
 * step down and restarts the timer. Each end, if the screen is still attached and not stopped,
 * counts one finished animation, advances stepIndex and applies the matching stepTimes entry. It
 * then either closes the sequence once totalAnimations are done, or starts the next animation,
 * with the top phase before the bottom one. Every callback first checks isAttached and hands over
 * to handleDetached when the screen is gone.
 */
package app.game.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayFadeAnimationListener implements Animation.AnimationListener {
    public HowToPlayFadeAnimationListener(How_To_Play play) {
        this.howToPlay = play;
    }

    public final How_To_Play howToPlay;

    @Override
    public void onAnimationStart(Animation animation) {
        if (!How_To_Play.isAttached(this.howToPlay)) {
            How_To_Play.handleDetached(this.howToPlay);
            return;
        }
        // remainingSteps is lowered before updateCounter, so the shown counter already reflects
        // the step that is starting.
        this.howToPlay.remainingSteps--;
        How_To_Play.updateCounter(this.howToPlay, this.howToPlay.remainingSteps);
        // Attachment is checked again after updateCounter, so the timer only starts for a screen
        // that is still attached.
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
            // stepIndex is advanced before applyStep, so ending step 0 applies the stepTimes entry
            // at index 1.
            play.stepIndex++;
            How_To_Play.applyStep(this.howToPlay, this.howToPlay.stepTimes, this.howToPlay.stepIndex);
            How_To_Play state = this.howToPlay;
            // With totalAnimations 3, the third end event takes this branch; earlier ones fall
            // through and start the next phase animation.
            if (state.animationsDone >= this.howToPlay.totalAnimations) {
                if (state.animatedView.getAnimation() != null) {
                    this.howToPlay.animatedView.clearAnimation();
                }
                // The shared view is hidden once all animations are done; the top and bottom views
                // are made visible before their phases start.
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
                // finishSequence runs only after both optional phases are started, and
                // onSequenceDone follows it.
                How_To_Play.finishSequence(this.howToPlay);
                How_To_Play.onSequenceDone(this.howToPlay);
            } else if (state.hasTopPhase) {
                AnimationSet topAnimation = state.topAnimation;
                if (topAnimation != null) {
                    state.animatedView.startAnimation(topAnimation);
                }
                if (How_To_Play.isAttached(this.howToPlay)) {
                    How_To_Play.getTimer(this.howToPlay).start();
                }
            } else if (state.hasBottomPhase) {
                AnimationSet bottomAnimation = state.bottomAnimation;
                if (bottomAnimation != null) {
                    state.animatedView.startAnimation(bottomAnimation);
                }
                if (How_To_Play.isAttached(this.howToPlay)) {
                    How_To_Play.getTimer(this.howToPlay).start();
                }
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * Partitions around arr[low], leaving values no larger than the pivot to the left of its final
     * slot and values no smaller to the right; ranges of zero or one element return at once.
     */
    public void partition(int[] arr, int low, int high) {
        if (low >= high) return;

        int pivot = arr[low];
        int i = low, j = high;

        while (i < j) {
            while (i < j && arr[j] >= pivot) j--;
            if (i < j) arr[i++] = arr[j];

            while (i < j && arr[i] <= pivot) i++;
            if (i < j) arr[j--] = arr[i];
        }

        arr[i] = pivot;
    }

}
