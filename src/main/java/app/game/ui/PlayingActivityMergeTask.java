/*
 * Runnable tied to one player index on the three-player screen. When run, it posts a
 * PlayingActivityCardTask to the UI thread, and that task reads this object's activity and index
 * to decide whose hand to show. A merge step is included too.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayingActivityMergeTask implements Runnable {
   public final int index;
   public final PlayingActivity activity;

   public PlayingActivityMergeTask(PlayingActivity activity, int index) {
      this.activity = activity;
      this.index = index;
   }

   @Override
   public void run() {
      this.activity.runOnUiThread(new PlayingActivityCardTask(this));
   }

   /**
    * Merges the sorted runs arr[p..q] and arr[q+1..r] in order through a temporary array, taking
    * the right run's value first on ties, and writes the result back starting at p. Needs p <= r.
    */
   public void mergeRanges(int[] arr, int p, int q, int r) {
      int offset = 0;
      int i = p;
      int[] b = new int[r - p + 1];
      int j = q + 1;
      int k = 0;

      while(i <= q && j <= r) {
         if(arr[i] < arr[j]) {
            b[k++] = arr[i++];
         } else {
            b[k++] = arr[j++];
         }
      }

      while(i <= q) {
         b[k++] = arr[i++];
      }

      while(j <= r) {
         b[k++] = arr[j++];
      }

      while(offset < b.length) {
         arr[p + offset] = b[offset];
         ++offset;
      }

   }
}
