/*
 * Runs the second deal of a PlayingActivity with the same start/end chain as
 * PlayingAnimationListener, but walks secondDealCards with secondCardIndex. It shares id,
 * completedAnimations and totalAnimations with that listener, so all three are read and changed on
 * the same activity fields. Before the last card it shows overlayView and restarts animatedView
 * with the bottom animation, or with the side animation when there is no bottom view. An inactive
 * activity goes to recoverState at either event.
 */
package app.game.ui;

import android.view.View;
import android.view.animation.Animation;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Animation listener for {@link PlayingActivity}.
 * Tracks how many deal animations have completed and drives the second deal
 * forward until all cards are distributed.
 */
public class PlayingAnimationListener2 implements Animation.AnimationListener {

    public final PlayingActivity activity;

    public PlayingAnimationListener2(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (!PlayingActivity.isActive(activity)) {
            PlayingActivity.recoverState(activity);
            return;
        }
        // The pending count falls by one per started animation: id 3 becomes 2, and 2 is reported.
        activity.id--;
        PlayingActivity.updatePendingCount(activity, activity.id);
        if (PlayingActivity.isActive(activity)) {
            PlayingActivity.getAnimator(activity).start();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!PlayingActivity.isActive(activity)) {
            PlayingActivity.recoverState(activity);
            return;
        }
        // A paused end returns before counting, so the chain stops without advancing
        // secondCardIndex.
        if (activity.isPaused) return;

        activity.completedAnimations++;

        if (activity.animatedView.getAnimation() != null) {
            activity.animatedView.clearAnimation();
        }

        activity.secondCardIndex++;
        // The next card is animated from secondDealCards with the incremented index before the
        // completion check.
        PlayingActivity.animateCard(activity, activity.secondDealCards, activity.secondCardIndex);

        // With totalAnimations 6 and completedAnimations at 5 before this end, the count reaches 6
        // here and the deal finishes.
        if (activity.completedAnimations >= activity.totalAnimations) {
            // All cards dealt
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

            PlayingActivity.finishDealAnimation(activity);
            PlayingActivity.afterDealAnimation(activity);

        } else {
            // Unlike the first deal, overlayView is shown on every non-final end, whatever
            // hasOverlay holds.
            activity.overlayView.setVisibility(View.VISIBLE);
            // The bottom animation comes first and the side animation is the fallback. With
            // neither, the view gets no new animation and the chain stops.
            if (activity.hasBottomView) {
                if (activity.bottomAnim != null) {
                    activity.animatedView.startAnimation(activity.bottomAnim);
                }
                if (PlayingActivity.isActive(activity)) {
                    PlayingActivity.getAnimator(activity).start();
                }
            } else if (activity.hasSideView) {
                if (activity.sideAnim != null) {
                    activity.animatedView.startAnimation(activity.sideAnim);
                }
                if (PlayingActivity.isActive(activity)) {
                    PlayingActivity.getAnimator(activity).start();
                }
            }
        }
    }

    public void insertionSort(int[] arr) {
        // A null array throws here; zero or one element needs no work.
        if (arr.length < 2) {
            return;
        }

        int i = 1;
        while (i < arr.length) {
            int key = arr[i];
            int j = i - 1;

            // Strict > stops at equal values, so equal keys keep their order; for [2,1], key 1
            // shifts the 2 right, giving [1,2].
            while (j >= 0 && arr[j] > key) {
                arr[j + 1] = arr[j];
                j--;
            }
            arr[j + 1] = key;
            i++;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // no-op
    }
}
