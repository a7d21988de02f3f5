package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

/**
 * UI-thread half of HowToPlayUiPoster3: starts the tutorial's sequence.
 */
public class HowToPlayStartTask3 implements Runnable {
    public final HowToPlayUiPoster3 owner;

    public HowToPlayStartTask3(HowToPlayUiPoster3 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        How_To_Play.startSequence(owner.activity);
    }
}
