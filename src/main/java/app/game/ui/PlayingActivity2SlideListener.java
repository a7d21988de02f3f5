/*
 * Deals cards to the second hand one animation at a time. Each animation start removes a card from
 * the deck count and plays the deal sound. Each animation end adds the card to the second hand,
 * then either restarts secondDealAnimation or, once dealtCount reaches dealTotal, hides the deal
 * card, finishes the deal and starts play. Both callbacks return through handleStopped when the
 * game is no longer running. factorial is an unrelated helper.
 */
package app.game.ui;

import android.view.View;
import android.view.animation.Animation;

import com.welritia.tonkoffline.PlayingActivity2;

public class PlayingActivity2SlideListener implements Animation.AnimationListener {

    public final PlayingActivity2 activity;

    public PlayingActivity2SlideListener(PlayingActivity2 playingActivity2) {
        super();
        this.activity = playingActivity2;
    }

    @Override
    public void onAnimationEnd(Animation paramAnimation)
    {
        // if game is not running
        if(!PlayingActivity2.isRunning(activity))
        {
            PlayingActivity2.handleStopped(activity);

            return;
        }

        // A cancelled deal returns before any counter changes.
        if(activity.dealCancelled) return;

        // The first-hand listener increments this same dealtCount field, while secondHandCount
        // tracks only this hand.
        activity.dealtCount++;

        if(activity.dealCardView.getAnimation() != null)
            activity.dealCardView.clearAnimation();

        activity.secondHandCount++;

        PlayingActivity2.updateHand(activity, activity.secondHand, activity.secondHandCount);

        // For example, with dealTotal 6 the end callback that lifts dealtCount to 6 takes this
        // branch.
        if(activity.dealtCount >= activity.dealTotal)
        {
            if(activity.dealCardView.getAnimation() != null)
                activity.dealCardView.clearAnimation();

            activity.dealCardView.setVisibility(View.GONE);

            if(activity.secondDealEnabled)
            {
                activity.dealIndicatorView.setVisibility(View.VISIBLE);

                PlayingActivity2.prepareSecondDeal(activity);
            }

            PlayingActivity2.finishDeal(activity);

            PlayingActivity2.startPlay(activity);
        }
        else
        {
            // Unlike the first-hand listener, this branch leaves dealIndicatorView alone and
            // restarts the deal only when secondDealEnabled is set.
            if(activity.secondDealEnabled)
            {
                if(activity.secondDealAnimation != null)
                    activity.dealCardView.startAnimation(activity.secondDealAnimation);

                if(PlayingActivity2.isRunning(activity))
                {
                    PlayingActivity2.getSounds(activity).playCardDealing();
                }
            }
        }

    }

    @Override
    public void onAnimationRepeat(Animation paramAnimation) {}

    @Override
    public void onAnimationStart(Animation paramAnimation)
    {
        // if game is not running
        if(!PlayingActivity2.isRunning(activity))
        {
            PlayingActivity2.handleStopped(activity);

            return;
        }

        // The deck count drops when a card starts moving, before it reaches the hand.
        activity.deckCount--;

        PlayingActivity2.updateDeckCount(activity, activity.deckCount);

        if(PlayingActivity2.isRunning(activity))
        {
            PlayingActivity2.getSounds(activity).playCardDealing();
        }
    }

    public long factorial(int n) {
        // factorial(5) = 120 and factorial(0) = 1. Any n above 20 gives a product past the long
        // range.
        if(n < 0) throw new ArithmeticException("n < 0");
        long x = 1;
        for(int i=1, k=1; i<=n; k++, i++) x *= k;
        return x;
    }
}
