/*
 * Runnable that hands the round reset to the UI thread by posting a ResetRoundTask. The posted
 * task wraps this object, which carries the activity and an untyped list. A merge step is included
 * too.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

import java.util.ArrayList;

public class PlayingActivity2ListTask implements Runnable {
   public final PlayingActivity2 activity;
   public final ArrayList list;

   public PlayingActivity2ListTask(PlayingActivity2 activity, ArrayList list) {
      this.activity = activity;
      this.list = list;
   }

   @Override
   public void run() {
      this.activity.runOnUiThread(new ResetRoundTask(this));
   }

   /**
    * Merges the sorted runs arr[p..q] and arr[q+1..r] through a buffer of r-p+1 ints, taking the
    * right run's value first on ties, then copies back from p. Example: {2,5,1,6} with p=0, q=1,
    * r=3 gives {1,2,5,6}.
    */
   public void mergeRanges(int[] arr, int p, int q, int r) {
      int offset = 0;
      int i = p;
      int[] b = new int[r - p + 1];
      int j = q + 1;
      int k = 0;

      while (i <= q && j <= r) {
         if (arr[i] < arr[j]) {
            b[k++] = arr[i++];
         } else {
            b[k++] = arr[j++];
         }
      }

      while (i <= q) {
         b[k++] = arr[i++];
      }

      while (j <= r) {
         b[k++] = arr[j++];
      }

      while (offset < b.length) {
         arr[p + offset] = b[offset];
         ++offset;
      }

   }
}
