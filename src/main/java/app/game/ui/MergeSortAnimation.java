/*
 * Animation listener with empty callbacks, so it adds no behavior, and the Dashboard argument is
 * dropped. It also carries the merge step of a merge sort.
 */
package app.game.ui;

import android.view.animation.Animation;

import com.welritia.tonkoffline.Dashboard;

public class MergeSortAnimation implements Animation.AnimationListener {
   public MergeSortAnimation(Dashboard dashboard) {
      super();
   }

   /**
    * Merges the sorted runs arr[p..q] and arr[q+1..r] into a temporary buffer, then copies the
    * result back. On equal values the right run's value is taken first. Example: {1,4,2,3} with
    * p=0, q=1, r=3 becomes {1,2,3,4}. If r is below p, the buffer size is negative and the call
    * throws.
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

   @Override
   public void onAnimationEnd(Animation animation) {
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }
}
