/*
 * Deals cards to the first hand one animation at a time. Each animation start removes a card from
 * the deck count and plays the deal sound. Each animation end adds the card to the first hand,
 * then either restarts the deal animation or, once dealtCount reaches dealTotal, hides the deal
 * card, finishes the deal and starts play. Both callbacks return through handleStopped when the
 * game is no longer running. absValue is unrelated to the deal.
 */
package app.game.ui;

import android.view.View;
import android.view.animation.Animation;

import com.welritia.tonkoffline.PlayingActivity2;

public class PlayingActivity2AnimationListener2 implements Animation.AnimationListener {

    public final PlayingActivity2 activity;

    public PlayingActivity2AnimationListener2(PlayingActivity2 playingActivity2) {
        super();
        this.activity = playingActivity2;
    }

    @Override
    public void onAnimationEnd(Animation arg0) {

        // if game is not running
        if (!PlayingActivity2.isRunning(activity)) {
            PlayingActivity2.handleStopped(activity);

            return;
        }

        // A cancelled deal returns before any counter changes, so no card is added to the hand.
        if (activity.dealCancelled)
            return;

        // dealtCount decides when the whole deal ends. firstHandCount is this hand's own count,
        // which is passed to updateHand.
        activity.dealtCount++;

        if (activity.dealCardView.getAnimation() != null) {
            activity.dealCardView.clearAnimation();
        }

        activity.firstHandCount++;

        PlayingActivity2.updateHand(activity, activity.firstHand,
                activity.firstHandCount);

        // For example, when dealtCount goes from 3 to 4 with dealTotal 4, this branch runs instead
        // of restarting the animation.
        if (activity.dealtCount >= activity.dealTotal) {

            if (activity.dealCardView.getAnimation() != null)
                activity.dealCardView.clearAnimation();

            activity.dealCardView.setVisibility(View.GONE);

            if (activity.secondDealEnabled) {
                activity.dealIndicatorView.setVisibility(View.VISIBLE);

                // prepareSecondDeal runs only when the second deal is enabled, and always before
                // finishDeal and startPlay.
                PlayingActivity2.prepareSecondDeal(activity);
            }

            PlayingActivity2.finishDeal(activity);

            PlayingActivity2.startPlay(activity);
        } else {

            activity.dealIndicatorView.setVisibility(View.VISIBLE);

            if (activity.firstDealEnabled) {

                // Restarting firstDealAnimation on the deal card continues the deal. When
                // firstDealEnabled is false, nothing is restarted here.
                if (activity.firstDealAnimation != null)
                    activity.dealCardView.startAnimation(activity.firstDealAnimation);

                if (PlayingActivity2.isRunning(activity)) {
                    PlayingActivity2.getSounds(activity).playCardDealing();
                }
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation movefromdeck) {

        // if game is not running
        if (!PlayingActivity2.isRunning(activity)) {
            PlayingActivity2.handleStopped(activity);

            return;
        }

        // The deck count drops when a card starts moving, not when it lands.
        activity.deckCount--;

        PlayingActivity2.updateDeckCount(activity, activity.deckCount);

        if (PlayingActivity2.isRunning(activity)) {
            PlayingActivity2.getSounds(activity).playCardDealing();
        }
    }

    public int absValue(int n) {
        if(n < 0) return -n;
        else return n;
    }
}
