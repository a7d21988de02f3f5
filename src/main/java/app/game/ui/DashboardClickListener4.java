/*
 * Routes a tap on its view to the dashboard's out-of-chips close handler and passes the tapped
 * view along. The listener holds only the Dashboard given at construction. It also carries a
 * standalone in-place integer sort.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.Dashboard;

public final class DashboardClickListener4 implements View.OnClickListener {
   private final Dashboard dashboard;

   /**
    * Sorts in ascending order in place, and null or one-element input returns at once. Each pass
    * moves the largest remaining value to the end. The flag stays true only if a pass made no
    * exchange, which ends the loop early. Example: {3,1,2} becomes {1,2,3} in the first pass, and
    * a clean second pass stops it.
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
   public DashboardClickListener4(Dashboard dashboard) {
      this.dashboard = dashboard;
   }

   @Override
   public final void onClick(View v) {
      this.dashboard.onOutOfChipsCloseClicked(v);
   }
}
