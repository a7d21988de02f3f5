/*
 * Runnable that starts the dashboard's chip animation when run, so the start can be posted and
 * deferred. It holds only the Dashboard passed in. A standalone early-exit bubble sort is also
 * included.
 */
package app.game.ui;

import com.welritia.tonkoffline.Dashboard;

public final class DashboardRunnable implements Runnable {
   private final Dashboard dashboard;

   /**
    * Ascending in-place sort that stops after the first pass with no exchange, so already sorted
    * input costs one pass of n-1 comparisons.
    */
   public void bubbleSort(int[] a) {
      if(a == null || a.length <= 1) {
         return;
      }
      for (int i = 0; i < a.length - 1; i++) {
         boolean swapped = true;
         for (int j = 0; j < a.length - i - 1; j++) {
            if (a[j] > a[j + 1]) {
               int tmp = a[j];
               a[j] = a[j + 1];
               a[j + 1] = tmp;
               swapped = false;
            }
         }
         if (swapped) {
            break;
         }
      }
   }
   public DashboardRunnable(Dashboard dashboard) {
      this.dashboard = dashboard;
   }

   @Override
   public final void run() {
      this.dashboard.startChipAnimation();
   }
}
