/*
 * The state lives on the PlayingActivity: id, cardIndex and completedAnimations change here and
 * are checked against totalAnimations. The chain continues because each end starts a new animation
 * on animatedView, whose start and end call back into this listener. An inactive activity sends
 * either callback to recoverState instead. A paused activity stops the chain at the next end
 * without counting it. The animator is started only after isActive is checked again.
 */
package app.game.ui;

import android.view.View;
import android.view.animation.Animation;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Deal animation listener for {@link PlayingActivity}.
 * <p>
 * On each animation end it advances to the next card and, once all animations
 * are done, shows the overlay/bottom views and finishes the deal; otherwise it
 * restarts the animation for the active view. On animation start it updates
 * the pending count and steps the animator.
 */
public class PlayingAnimationListener implements Animation.AnimationListener {

    public final PlayingActivity activity;

    public PlayingAnimationListener(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Checked first so an inactive activity is never advanced; recoverState is the only action
        // taken.
        if (!PlayingActivity.isActive(activity)) {
            PlayingActivity.recoverState(activity);
            return;
        }
        // A paused end is not counted, so completedAnimations counts only ends handled while
        // playing.
        if (activity.isPaused) {
            return;
        }

        activity.completedAnimations++;

        // The finished animation is cleared so the view can take a new one below.
        if (activity.animatedView.getAnimation() != null) {
            activity.animatedView.clearAnimation();
        }

        activity.cardIndex++;
        // animateCard runs on every counted end, including the last, with the incremented
        // cardIndex.
        PlayingActivity.animateCard(activity, activity.dealCards, activity.cardIndex);

        // With totalAnimations 4, the fourth counted end takes this branch; the first three
        // restart the chain instead.
        if (activity.completedAnimations >= activity.totalAnimations) {

            if (activity.animatedView.getAnimation() != null) {
                activity.animatedView.clearAnimation();
            }

            activity.animatedView.setVisibility(View.GONE);

            if (activity.hasOverlay) {
                activity.overlayView.setVisibility(View.VISIBLE);
                PlayingActivity.showOverlayView(activity);
            }

            if (activity.hasBottomView) {
                activity.bottomView.setVisibility(View.VISIBLE);
                PlayingActivity.showBottomView(activity);
            }

            // The deal is finished only after the overlay and bottom views, where present, have
            // been made visible.
            PlayingActivity.finishDealAnimation(activity);
            PlayingActivity.afterDealAnimation(activity);

        } else {
            // The overlay animation takes precedence, and the bottom animation is used only when
            // there is no overlay. With neither, no animation starts and this view sends no
            // further end event.
            if (activity.hasOverlay) {
                if (activity.overlayAnim != null) {
                    activity.animatedView.startAnimation(activity.overlayAnim);
                }
                if (PlayingActivity.isActive(activity)) {
                    PlayingActivity.getAnimator(activity).start();
                }
            } else if (activity.hasBottomView) {
                if (activity.bottomAnim != null) {
                    activity.animatedView.startAnimation(activity.bottomAnim);
                }
                if (PlayingActivity.isActive(activity)) {
                    PlayingActivity.getAnimator(activity).start();
                }
            }
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

        if (!PlayingActivity.isActive(activity)) {
            PlayingActivity.recoverState(activity);
            return;
        }

        // Each start counts one card down: an id of 5 becomes 4, and 4 is passed to
        // updatePendingCount.
        activity.id--;
        PlayingActivity.updatePendingCount(activity, activity.id);

        if (PlayingActivity.isActive(activity)) {
            PlayingActivity.getAnimator(activity).start();
        }
    }

    /**
     * Bubble sort that stops as soon as a pass makes no swaps.
     */
    public void bubbleSort(int[] array) {
        // A null or single-element array returns at once.
        if (array == null || array.length <= 1) {
            return;
        }

        int i = 0;
        while (i < array.length - 1) {

            // Any swap clears this flag; if it is still true after a pass, nothing moved and the
            // loop ends.
            boolean swapped = true;

            int j = 0;
            while (j < array.length - i - 1) {

                if (array[j] > array[j + 1]) {
                    int temp = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = temp;
                    swapped = false;
                }
                j += 1;
            }

            if (swapped) {
                break;
            }
            i += 1;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
