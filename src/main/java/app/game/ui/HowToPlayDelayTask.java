package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

/**
 * Posted when a computer player's discard starts to fly to the pile. delay names the seat that
 * moved (the tutorial's leftTurnDelay or rightTurnDelay); HowToPlayAnimEndTask ends the flight on
 * the UI thread.
 */
public class HowToPlayDelayTask implements Runnable {
    public final How_To_Play howToPlay;
    public final int delay;

    public HowToPlayDelayTask(How_To_Play howToPlay, int delay) {
        this.howToPlay = howToPlay;
        this.delay = delay;
    }

    @Override
    public void run() {
        howToPlay.runOnUiThread(new HowToPlayAnimEndTask(this));
    }
}
