/*
 * TimerTask that runs on the timer's background thread and only forwards to the UI thread, by
 * posting a CountdownTask that wraps this task.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

import java.util.TimerTask;

public class PlayingActivityTimerTask extends TimerTask {
   public final PlayingActivity activity;

   public PlayingActivityTimerTask(PlayingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      this.activity.runOnUiThread(new CountdownTask(this));
   }

   /**
    * Returns the element with the smallest absolute value, the first one on ties. Empty input
    * throws on values[0].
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
