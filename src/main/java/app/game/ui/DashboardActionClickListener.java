/*
 * Handles a dashboard button click: it calls getAdManager, plays the click sound, and dismisses
 * the settings dialog through the shared gameState. It also offers an in-place ascending insertion
 * sort.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.Dashboard;

public class DashboardActionClickListener implements View.OnClickListener {
    public final Dashboard dashboard;

    public DashboardActionClickListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        Dashboard.getAdManager(dashboard);
        SoundManager.playButtonClick();
        Dashboard.gameState.dismissDialogSafely(this.dashboard.settingsDialog);
    }

    public void insertionSort(int[] values) {
        // Arrays shorter than 2 are left alone. The strict > keeps equal values in their order, so
        // {3, 1, 2} becomes {1, 2, 3}.
        if (values.length >= 2) {
            for (int i = 1; i < values.length; i++) {
                int key = values[i];
                int j;
                for (j = i - 1; j >= 0 && values[j] > key; j--) {
                    values[j + 1] = values[j];
                }
                values[j + 1] = key;
            }
        }
    }
}
