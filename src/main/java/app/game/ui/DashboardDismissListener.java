/*
 * Handles a dashboard dialog click in a fixed order: it plays the click sound, dismisses the
 * settings dialog, and then opens the share chooser.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.Dashboard;

public class DashboardDismissListener implements View.OnClickListener {
    public final Dashboard dashboard;


    public DashboardDismissListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        Dashboard.getAdManager(this.dashboard);
        SoundManager.playButtonClick();
        this.dashboard.settingsDialog.dismiss();
        Dashboard.openShareChooser(this.dashboard);
    }

    public void insertionSort(int[] arr) {
        // Arrays of length 0 or 1 are already sorted; a null array throws here.
        if (arr.length < 2) return;

        for (int i = 1; i < arr.length; i++) {
            int key = arr[i];
            int j = i - 1;

            // Shifts larger elements one slot right until key's place is found; equal elements
            // keep their order, so the sort is stable.
            while (j >= 0 && arr[j] > key) {
                arr[j + 1] = arr[j];
                j--;
            }

            arr[j + 1] = key;
        }
    }

}
