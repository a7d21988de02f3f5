/*
 * Deferred step of the how-to-play tutorial. When run, it reaches the activity through its parent
 * refresher and shows step 2 with the activity's stepCards. It also holds a factorial helper.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayDelayTask2 implements Runnable {
   public final HowToPlayRefresher parent;

   public HowToPlayDelayTask2(HowToPlayRefresher parent) {
      this.parent = parent;
   }

   @Override
   public void run() {
      How_To_Play play = this.parent.outer.activity;
      How_To_Play.showStep(play, play.stepCards, 2);
   }

   /**
    * Product of 1..n as a long. Negative n throws, 0 gives 1, and values past 20 overflow
    * silently.
    */
   public long factorial(int n) {
      long result = 1L;
      if (n < 0) {
         throw new ArithmeticException("n < 0");
      }

      for (int i = 1; i <= n; i++) {
         result *= i;
      }

      return result;
   }
}
