/*
 * Runnable that, when run, passes a new HowToPlayResetTask2 wrapping this task to the
 * How_To_Play's runOnUiThread.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayTask3 implements Runnable {
   public final How_To_Play howToPlay;

   public HowToPlayTask3(How_To_Play play) {
      this.howToPlay = play;
   }

   @Override
   public void run() {
      How_To_Play play = this.howToPlay;
      play.runOnUiThread(new HowToPlayResetTask2(this));
   }

   public int abs(int value) {
      // Negating Integer.MIN_VALUE overflows, so that input is returned unchanged and stays
      // negative.
      return value < 0 ? -value : value;
   }
}
