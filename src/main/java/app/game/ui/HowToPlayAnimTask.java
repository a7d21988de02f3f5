package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

/**
 * Posted by HowToPlayStepRunnable while player two has cards: plays them for seat 2.
 */
public class HowToPlayAnimTask implements Runnable {
    public final HowToPlayStepRunnable holder;

    public HowToPlayAnimTask(HowToPlayStepRunnable holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        How_To_Play activity = this.holder.cardsRunnable.game;
        How_To_Play.playCards(activity, activity.playerTwoCards, 2);
    }
}
