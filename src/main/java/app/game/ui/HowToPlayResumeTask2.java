/*
 * Runnable that, when run, checks whether the How_To_Play screen is resumable and, if so, sets its
 * resumed flag and calls resume(false, false). The partition helper reads and writes only its
 * arguments.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayResumeTask2 implements Runnable {
   public final How_To_Play howToPlay;

   public HowToPlayResumeTask2(How_To_Play play) {
      this.howToPlay = play;
   }

   @Override
   public void run() {
      if(this.howToPlay.isResumable()) {
         How_To_Play play = this.howToPlay;
         // The flag is set before resume is called, so resume already sees resumed as true.
         play.resumed = true;
         play.resume(false, false);
      } else {
         this.howToPlay.stepList.size();
      }

   }

   // Partitions values[low..high] around values[low]; the pivot ends at its sorted position.
   public void partition(int[] values, int low, int high) {
      if(low >= high) {
         return;
      }
      int pivot = values[low];
      while(low < high) {
         // Each move shifts one bound inward, so the loop ends with low == high, which is the
         // pivot's slot. Values equal to the pivot are skipped by both scans and stay where they
         // are.
         for(; low < high && values[high] >= pivot; high--) {}
         if(low < high) {
            values[low] = values[high];
            low++;
         }
         for(; low < high && values[low] <= pivot; low++) {}
         if(low < high) {
            values[high] = values[low];
            high--;
         }
      }
      values[low] = pivot;
   }
}
