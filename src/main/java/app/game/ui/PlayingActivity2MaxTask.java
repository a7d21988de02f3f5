/*
 * Runnable that, when run, passes a ViewHideTask2 holding this task to the PlayingActivity2's
 * runOnUiThread. That task reaches the activity through this object's activity field.
 * closestToZero is a helper that uses no fields.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

public class PlayingActivity2MaxTask implements Runnable {
   public final PlayingActivity2 activity;

   public PlayingActivity2MaxTask(PlayingActivity2 playingActivity) {
      this.activity = playingActivity;
   }

   @Override
   public void run() {
      PlayingActivity2 playingActivity = this.activity;
      playingActivity.runOnUiThread(new ViewHideTask2(this));
   }

   // Returns the element with the smallest absolute value; the first one wins ties.
   public int closestToZero(int[] values) {
      // values must hold at least one element, or this read throws ArrayIndexOutOfBoundsException.
      // Example: [-3, 2, -2] returns 2, because -2 only ties it.
      int closest = values[0];
      int length = values.length;
      for(int i = 1; i < length; i++) {
         int currentAbs = Math.abs(values[i]);
         int closestAbs = Math.abs(closest);
         if(currentAbs < closestAbs) {
            closest = values[i];
         }
      }
      return closest;
   }
}
