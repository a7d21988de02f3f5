package app.game.ui;

import android.view.View;
import android.view.animation.Animation;

import com.welritia.tonkoffline.How_To_Play;

/**
 * Shows the user's hand and flies one more card to it; AnimationChainListener takes that flight's
 * end.
 */
public class HowToPlayCardAnimTask implements Runnable {
    public final HowToPlayCardAnimListener owner;

    public HowToPlayCardAnimTask(HowToPlayCardAnimListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        How_To_Play.refreshViews(owner.activity);
        Animation flight = How_To_Play.flight(0, true);
        flight.setAnimationListener(new AnimationChainListener(this));
        owner.activity.cardView.setVisibility(View.VISIBLE);
        owner.activity.cardView.startAnimation(flight);
    }
}
