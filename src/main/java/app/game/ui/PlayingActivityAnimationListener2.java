/*
 * Drives the card-dealing loop of a PlayingActivity. On each animation start, it decrements and
 * displays deckCount and plays the card sound. On each end, it counts the dealt card and places
 * it. While dealtCount is below dealTotal, it starts firstAnimation or secondAnimation again on
 * dealCardView, which calls back here. Once the total is reached, it hides dealCardView,
 * optionally shows the discard and deck views, and calls onDealFinished then startTurn. If the
 * activity is inactive, either callback calls stopDealing and returns.
 */
package app.game.ui;

import android.view.View;
import android.view.animation.Animation;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Animation listener for card movement animations in playing activity
 */
public class PlayingActivityAnimationListener2 implements Animation.AnimationListener {
    public final PlayingActivity activity;

    public PlayingActivityAnimationListener2(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!PlayingActivity.isActive(activity)) {
            PlayingActivity.stopDealing(activity);
            return;
        }
        // isStopped ends the loop without counting, placing or animating, and without calling
        // stopDealing.
        if (activity.isStopped) {
            return;
        }
        activity.dealtCount++;
        if (activity.dealCardView.getAnimation() != null) {
            activity.dealCardView.clearAnimation();
        }

        // placeCard gets the incremented index, e.g. a dealIndex of 2 places at 3.
        activity.dealIndex++;
        PlayingActivity.placeCard(activity, activity.dealTarget, activity.dealIndex);

        // With dealTotal 4, the fourth end callback sees dealtCount 4 and finishes the deal
        // instead of animating again.
        if (activity.dealtCount >= activity.dealTotal) {
            if (activity.dealCardView.getAnimation() != null) {
                activity.dealCardView.clearAnimation();
            }
            activity.dealCardView.setVisibility(View.GONE);
            if (activity.showDiscard) {
                activity.discardView.setVisibility(View.VISIBLE);
                PlayingActivity.onDiscardShown(activity);
            }
            if (activity.showDeck) {
                activity.deckView.setVisibility(View.VISIBLE);
                PlayingActivity.refreshViews(activity);
            }
            PlayingActivity.onDealFinished(activity);
            PlayingActivity.startTurn(activity);
        } else {
            activity.deckView.setVisibility(View.VISIBLE);
            // If useFirstAnimation and showDiscard are both false, no animation starts, so no
            // further callback comes and dealing halts here.
            if (activity.useFirstAnimation) {
                if (activity.firstAnimation != null) {
                    activity.dealCardView.startAnimation(activity.firstAnimation);
                }
                if (PlayingActivity.isActive(activity)) {
                    PlayingActivity.getCardSound(activity).play();
                }
            } else if (activity.showDiscard) {
                if (activity.secondAnimation != null) {
                    activity.dealCardView.startAnimation(activity.secondAnimation);
                }
                if (PlayingActivity.isActive(activity)) {
                    PlayingActivity.getCardSound(activity).play();
                }
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Not used
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (!PlayingActivity.isActive(activity)) {
            PlayingActivity.stopDealing(activity);
            return;
        }
        activity.deckCount--;
        PlayingActivity.setDeckCount(activity, activity.deckCount);
        if (PlayingActivity.isActive(activity)) {
            PlayingActivity.getCardSound(activity).play();
        }
    }

    public int farthestFromZero(int[] values) {
        int result = values[0];
        int length = values.length;
        for (int i = 1; i < length; i++) {
            if (Math.abs(values[i]) > Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }
}
