/*
 * Runnable built from a PlayingStepRunnable. When run, it reaches the PlayingActivity through
 * holder.owner.activity and passes the activity's pendingItem, with 1, to the static handleItem.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class ReplaySortTask implements Runnable {
   public final PlayingStepRunnable holder;

   public ReplaySortTask(PlayingStepRunnable stepRunnable) {
      this.holder = stepRunnable;
   }

   @Override
   public void run() {
      PlayingActivity playingActivity = this.holder.owner.activity;
      // pendingItem is read when the task runs, not when it is built, so the item handled is the
      // one pending at that moment.
      PlayingActivity.handleItem(playingActivity, playingActivity.pendingItem, 1);
   }

   public void bubbleSort(int[] values) {
      if(values != null && values.length > 1) {
         // The sorted flag ends the sort early, so an already sorted array costs a single pass of
         // comparisons.
         for(int pass = 0; pass < values.length - 1; pass++) {
            boolean sorted = true;
            for(int i = 0; i < values.length - pass - 1; i++) {
               if(values[i] > values[i + 1]) {
                  int temp = values[i];
                  values[i] = values[i + 1];
                  values[i + 1] = temp;
                  sorted = false;
               }
            }
            // No swaps in this pass: the array is already sorted.
            if(sorted) {
               return;
            }
         }
      }
   }
}
