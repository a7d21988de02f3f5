/*
 * Reacts to rewarded-video ad events for one Dashboard by changing static Dashboard flags, closing
 * dialogs and restarting the ad countdown. onVideoComplete sets hasAd, and the next onClose uses
 * it to pay either the doubled daily bonus or the video chips, then clears it; the reward
 * therefore depends on onVideoComplete running before onClose. onLoaded shows an ad that was asked
 * for before it was ready, and it resets the failure timer. onLoadFailed re-requests the ad while
 * isChipsLow is true and lengthens the countdown by 5 seconds at a time, up to 30.
 */
package app.game.ui;

import android.os.Message;
import android.util.Log;

import com.welritia.tonkoffline.DailyBonus_New;
import com.welritia.tonkoffline.Dashboard;

import java.util.Calendar;

import app.game.AdCallbacks;
import app.game.GameApp;
import app.game.OnlineSync;
import utils.PreferenceManager;

/**
 * Rewarded video ad callbacks for Dashboard.
 */
public class DashboardAdListener implements AdCallbacks {

    /**
     * Dashboard whose loading dialog, share dialog and hasAd flag these callbacks act on; every
     * other flag touched here is static on Dashboard.
     */
    public final Dashboard dashboard;

    public DashboardAdListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onRewardGranted() {
        // Clearing isChipsLow means a later onLoadFailed does not call requestAd until the next
        // onLoaded sets the flag again.
        Dashboard.isChipsLow = false;
    }

    @Override
    public void onLoaded() {
        Log.e("VideoAd", " onLoaded");
        // Set true only here and read in onLoadFailed, so a failure after a successful load
        // triggers a new requestAd when the controller reports no loaded ad.
        Dashboard.isChipsLow = true;

        // If a reward is pending, show it as soon as the ad is ready
        if (Dashboard.isRewardPending) {
            // The pending flag is cleared before show(), so this load shows the ad only once, and
            // the loading dialog opened while waiting is dismissed first.
            Dashboard.isRewardPending = false;
            dashboard.cancelLoadingDialog();
            Dashboard.adController.show();
        }

        // isRunning is consumed here, so message 50234 is sent at most once per setting of the
        // flag, and only when DailyBonus_New has a handler.
        if (Dashboard.isRunning) {
            Dashboard.isRunning = false;
            if (DailyBonus_New.messageHandler != null) {
                Message msg = new Message();
                msg.what = 50234;
                DailyBonus_New.messageHandler.sendMessage(msg);
            }
        }

        // A successful load resets the failure counter, so the next onLoadFailed starts its
        // backoff at 5 seconds again.
        PreferenceManager.setAdsVideoTimerFail(0);
    }

    @Override
    public void onLeftApplication() {
        Dashboard.isChipsLow = false;
    }

    @Override
    public void onOpened() {
    }

    @Override
    public void onClose() {
        Log.e("VideoAd", " onClose " + dashboard.hasAd + "  : " + Dashboard.isBonusVideoShown);

        // A pending show request is dropped and the loading dialog dismissed on every close,
        // whether or not a reward is due.
        Dashboard.isRewardPending = false;
        dashboard.cancelLoadingDialog();

        // hasAd is set only in onVideoComplete and cleared at the end of onClose, so
        // each completed video is handled by a single close.
        if (dashboard.hasAd) {
            if (Dashboard.isBonusVideoShown) {
                // The flag is cleared first so this branch runs once per setting. dailyBonusChips is
                // doubled and added to the stored chips: 1000 chips with dailyBonusChips 50 become
                // 1100.
                Dashboard.isBonusVideoShown = false;
                GameApp.dailyBonusChips *= 2L;
                Dashboard.gameState.rowCount++;
                PreferenceManager.setDbCount(Dashboard.gameState.rowCount);
                Dashboard.gameState.chips =
                        PreferenceManager.getChips() + GameApp.dailyBonusChips;
                PreferenceManager.setChips(Dashboard.gameState.chips);

                if (PreferenceManager.isNetworkConnected()) {
                    OnlineSync.syncData();
                }

                PreferenceManager.setDbCollectCount(Dashboard.gameState.dayOfYear);
                PreferenceManager.setDbSynced(true);
                PreferenceManager.setDbDate(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                PreferenceManager.editor.putLong("PendingChips", 0L).apply();

                if (Dashboard.uiHandler != null) {
                    Message msg = new Message();
                    msg.what = 7777;
                    Dashboard.uiHandler.sendMessage(msg);
                }
            } else {
                // Without the bonus flag, a completed video pays the regular video chips through
                // grantVideoChips, with a message built from the stored video chip count.
                Dashboard.grantVideoChips(dashboard, PreferenceManager.getVideoChips() + " Chips Rewarded!\n Watch Again & Get More Rewards!!");
            }
        }

        // The dialog is dismissed only if one exists and is showing at this moment.
        if (Dashboard.getShareDialog(dashboard) != null && Dashboard.getShareDialog(dashboard).isShowing()) {
            Dashboard.gameState.dismissDialogSafely(Dashboard.getShareDialog(dashboard));
        }

        // The countdown restarts after every close, rewarded or not, from the stored
        // ads_video_timer value, or from 0 when that value is unset.
        Dashboard.startCountdown(dashboard, PreferenceManager.preferences.getInt("ads_video_timer", 0));
        // Cleared last, so a later close with no new onVideoComplete grants nothing.
        dashboard.hasAd = false;
    }

    @Override
    public void onComplete() {
        Dashboard.isChipsLow = false;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onVideoComplete() {
        Dashboard.isChipsLow = false;
        // Marks the video as fully watched; this is the only place here that sets hasAd, and
        // onClose reads it to decide whether to grant a reward.
        dashboard.hasAd = true;
        // Clearing the pending flag stops a later onLoaded from calling show() again for this
        // request.
        Dashboard.isRewardPending = false;
    }

    @Override
    public void onLoadFailed(int errorCode) {
        // The share dialog and the loading dialog are closed before any retry, so a failed load
        // leaves no dialog waiting on an ad.
        if (Dashboard.getShareDialog(dashboard) != null && Dashboard.getShareDialog(dashboard).isShowing()) {
            Dashboard.gameState.dismissDialogSafely(Dashboard.getShareDialog(dashboard));
        }

        dashboard.cancelLoadingDialog();

        // The ad is requested again only when isChipsLow is true, a controller exists and it holds
        // no loaded ad.
        if (Dashboard.isChipsLow
                && Dashboard.adController != null
                && !Dashboard.adController.isLoaded()) {
            Dashboard.adController.requestAd();
        }

        // Backoff: add 5 seconds to the countdown while it is below 30 seconds
        if (PreferenceManager.getAdsVideoTimerFail() < 30) {
            // Starting from 0, the stored value goes 5, 10, 15, 20, 25, 30 over successive
            // failures; at 30 the else branch restarts the countdown at 30 and stores the same
            // value, so it stops growing.
            Dashboard.startCountdown(dashboard, PreferenceManager.getAdsVideoTimerFail() + 5);
            PreferenceManager.setAdsVideoTimerFail(PreferenceManager.getAdsVideoTimerFail() + 5);
        } else {
            Dashboard.startCountdown(dashboard, PreferenceManager.getAdsVideoTimerFail());
            PreferenceManager.setAdsVideoTimerFail(PreferenceManager.getAdsVideoTimerFail());
        }
    }

    /**
     * Bubble sort that stops as soon as a pass makes no swaps.
     */
    public void bubbleSort(int[] array) {
        // A null, empty or one-element array is returned unchanged.
        if (array == null || array.length <= 1) {
            return;
        }

        int i = 0;
        while (i < array.length - 1) {

            // The flag stays true while a pass makes no swap, and any swap clears it; a pass that
            // ends with it true means the array is sorted. For [2,1,3], the first pass swaps to
            // [1,2,3] and clears the flag, and the second pass finds no swap and breaks.
            boolean swapped = true;

            int j = 0;
            // After i passes the last i slots hold the largest values in order, so each pass scans
            // one element fewer.
            while (j < array.length - i - 1) {

                if (array[j] > array[j + 1]) {
                    int temp = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = temp;
                    swapped = false;
                }
                j += 1;
            }

            if (swapped) {
                break;
            }
            i += 1;
        }
    }
}
