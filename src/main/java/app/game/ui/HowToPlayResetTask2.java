package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

/**
 * UI-thread half of HowToPlayTask3: resets the tutorial's step state.
 */
public class HowToPlayResetTask2 implements Runnable {
    public final HowToPlayTask3 owner;

    public HowToPlayResetTask2(HowToPlayTask3 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        How_To_Play.resetState(owner.howToPlay);
    }
}
