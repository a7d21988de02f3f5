/*
 * Handles the rate-app button. It plays the click sound, closes the settings dialog, and opens the
 * app's store listing through an ACTION_VIEW intent on a fixed store address.
 */
package app.game.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welritia.tonkoffline.Dashboard;

/**
 * Listens for clicks on Rate app button
 */
public class RateAppClickListener implements View.OnClickListener {
    public final Dashboard dashboard;

    public RateAppClickListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        Dashboard.getAdManager(dashboard);
        SoundManager.playButtonClick();
        dashboard.settingsDialog.dismiss();
        dashboard.settingsDialog.dismiss();
        dashboard.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/details?id=com.freeLine.rummy")));
    }

    /**
     * Insertion sort: each key shifts larger elements one step right, so {3, 1, 2} becomes {1, 2,
     * 3}. Arrays shorter than two return unchanged.
     */
    public void insertionSort(int[] arr) {
        if (arr.length < 2) return;
        for (int i = 1; i < arr.length; i++) {
            int key = arr[i];
            int j = i - 1;
            while (j >= 0 && arr[j] > key) {
                arr[j + 1] = arr[j];
                j--;
            }
            arr[j + 1] = key;
        }
    }
}
