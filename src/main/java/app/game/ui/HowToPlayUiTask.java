/*
 * Runnable that can run off the main thread and moves its work onto it by posting a
 * ShowStockHintTask that wraps this task.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayUiTask implements Runnable {
   public final How_To_Play activity;

   public HowToPlayUiTask(How_To_Play activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      this.activity.runOnUiThread(new ShowStockHintTask(this));
   }

   /**
    * Absolute value; Integer.MIN_VALUE stays negative because its negation overflows.
    */
   public int absValue(int a) {
      return a < 0?-a:a;
   }
}
