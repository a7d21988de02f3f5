/*
 * Click handler for the lost-game video button that logs the event and plays the click sound. With
 * a network it requests or shows a rewarded ad through the static Dashboard.adController; without
 * one it shows a no-internet dialog instead.
 */
package app.game.ui;

import android.app.Activity;
import android.view.View;

import com.welritia.tonkoffline.Dashboard;

import utils.PreferenceManager;

public class DashboardVideoClickListener implements View.OnClickListener {
    public final Dashboard dashboard;

    public DashboardVideoClickListener(Dashboard Dashboard) {
        this.dashboard = Dashboard;
    }

    @Override
    public void onClick(View view) {
        Dashboard.gameState.handleEvent("You Lost", "Screen Video");
        Dashboard.getAdManager(dashboard);
        SoundManager.playButtonClick();
        if (PreferenceManager.isNetworkConnected()) {
            if (Dashboard.adController != null && !Dashboard.adController.isLoaded()) {
                Dashboard.adController.requestAd();
            }
            // When the ad is not yet loaded, the reward stays marked pending and the loading
            // dialog stays up; both are cleared here only if the ad can be shown right away.
            Dashboard.isRewardPending = true;
            dashboard.showLoadingDialog((Activity) dashboard);
            if (Dashboard.adController != null && Dashboard.adController.loaded) {
                Dashboard.adController.show();
                Dashboard.isRewardPending = false;
                dashboard.cancelLoadingDialog();
            }
            return;
        }
        dashboard.showExitDialog(false, "No network is available. Please check your network connections..", "No Internet Available", "OK");
    }

    /**
     * Merges sorted A[lo..mid] and A[mid+1..hi] through a temp buffer, and equal values take the
     * right half first; {1, 4, 2, 3} with 0, 1, 3 gives {1, 2, 3, 4}.
     */
    public void merge(int[] A, int lo, int mid, int hi) {
        int[] temp = new int[hi - lo + 1];
        int i = lo, j = mid + 1;
        int m = mid, n = hi;
        int k = 0;

        while (i <= m && j <= n) {
            if (A[i] < A[j]) {
                temp[k++] = A[i++];
            } else {
                temp[k++] = A[j++];
            }
        }

        while (i <= m) {
            temp[k++] = A[i++];
        }

        while (j <= n) {
            temp[k++] = A[j++];
        }

        for (i = 0; i < temp.length; i++) {
            A[lo + i] = temp[i];
        }
    }
}
