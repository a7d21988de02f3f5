/*
 * Handles a tap that ends with the dashboard's exit dialog on screen. It plays the button sound,
 * then hands the dialog and the dashboard to the shared gameState's showDialogSafely. A standalone
 * insertion sort sits alongside.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.Dashboard;

public class DashboardPlayClick implements View.OnClickListener {
   public final Dashboard dashboard;

   public DashboardPlayClick(Dashboard dashboard) {
      this.dashboard = dashboard;
   }

   @Override
   public void onClick(View v) {
      Dashboard.getAdManager(this.dashboard);
      SoundManager.playButtonClick();
      Dashboard.gameState.showDialogSafely(this.dashboard.exitDialog, this.dashboard);
   }

   /**
    * Ascending in-place insertion sort, and null input throws on the length read. Each value is
    * shifted left past larger ones, so {4,2,3} becomes {2,4,3} and then {2,3,4}. Equal values keep
    * their order because only strictly larger ones move.
    */
   public void insertionSort(int[] values) {
      if(values.length < 2) {
         return;
      }
      int i = 1;

      while (i < values.length) {
         int key = values[i];
         int j = i - 1;
         while (j >= 0 && values[j] > key) {
            values[j + 1] = values[j];
            j--;
         }
         values[j + 1] = key;
         i++;
      }
   }
}
