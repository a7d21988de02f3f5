package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

/**
 * Refreshes the table, then deals player two's cards after stepDelay (HowToPlayDelayedTask2), or
 * ends the phase when player two has none.
 */
public class HowToPlayUpdater implements Runnable {
    public final HowToPlayUpdatePoster owner;

    public HowToPlayUpdater(HowToPlayUpdatePoster owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        How_To_Play.refreshViews(owner.activity);
        if (owner.activity.playerTwoCards.size() > 0) {
            How_To_Play.handler.postDelayed(new HowToPlayDelayedTask2(this), owner.activity.stepDelay);
        } else {
            owner.activity.finishRound(false, false);
        }
    }
}
