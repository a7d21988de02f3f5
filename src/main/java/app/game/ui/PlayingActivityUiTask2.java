/*
 * Runnable that defers to the UI thread by posting a RoundStartTask2 that wraps itself, so it can
 * be run from any thread.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayingActivityUiTask2 implements Runnable {
   public final PlayingActivity activity;

   public PlayingActivityUiTask2(PlayingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      this.activity.runOnUiThread(new RoundStartTask2(this));
   }

   /**
    * Returns the element nearest zero, the first one on ties, so {5,-1,1} gives -1.
    * Integer.MIN_VALUE is picked because its Math.abs is negative.
    */
   public int minAbs(int[] values) {
      int min = values[0];
      int i = 1;

      for(int len = values.length; i < len; ++i) {
         int current = values[i];
         if(Math.abs(current) < Math.abs(min)) {
            min = values[i];
         }
      }

      return min;
   }
}
