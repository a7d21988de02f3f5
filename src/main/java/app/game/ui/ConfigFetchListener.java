/*
 * Runs when a remote config fetch completes. On success it logs whether values were updated; then,
 * whether or not the fetch succeeded, it copies four ad switches into the static
 * Dashboard.adConfig. It also writes video chips, an ad timer, a divided per value, a
 * normal-update string and a version number into PreferenceManager. Every value is read through
 * Dashboard.getNativeAd with tags supplied by Dashboard. A separate partition helper is included.
 */
package app.game.ui;

import android.util.Log;

import com.welritia.tonkoffline.Dashboard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import utils.PreferenceManager;

/**
 * 遠端設定抓取完成監聽器 核心功能:解析遠端配置並更新 PreferenceManager 和廣告開關
 */
public class ConfigFetchListener implements OnCompleteListener<Boolean> {
    public final Dashboard dashboard;

    public ConfigFetchListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // Only this log depends on success; all the lines below run either way.
        if (task.isSuccessful()) {
            boolean updated = task.getResult();
            Log.e("", "Config params updated: " + updated);
        }

        // 更新廣告開關
        Dashboard.adConfig.rewardVideoEnabled =
                Dashboard.getNativeAd(dashboard)
                        .a(Dashboard.getRewardVideoTag(dashboard));
        // Each switch reads a(...) with its own tag, so the four flags are set independently.
        // adConfig is static, so every Dashboard sees the same values.
        Dashboard.adConfig.magicBoxVideoEnabled =
                Dashboard.getNativeAd(dashboard)
                        .a(Dashboard.getMagicBoxVideoTag(dashboard));
        Dashboard.adConfig.dailyBonusVideoEnabled =
                Dashboard.getNativeAd(dashboard)
                        .a(Dashboard.getDailyBonusVideoTag(dashboard));
        Dashboard.adConfig.dashboardVideoEnabled =
                Dashboard.getNativeAd(dashboard)
                        .a(Dashboard.getDashboardVideoTag(dashboard));

        // 同步遠端配置至 PreferenceManager
        PreferenceManager.setVideoChips(
                (int)
                        Dashboard.getNativeAd(dashboard)
                                .c(Dashboard.getVideoRewardChipTag(dashboard))
                                .asLong());
        // Integer.parseInt throws NumberFormatException if the text is not a plain integer, and
        // then the remaining writes in this method are skipped.
        PreferenceManager.setAdsVideoTimer(
                Integer.parseInt(
                        Dashboard.getNativeAd(dashboard)
                                .c(Dashboard.getAdsVideoTimerTag(dashboard))
                                .asString()));
        // The cast applies before the division, so this is integer division that drops the
        // remainder: a value of 35 stores 3, and 9 stores 0.
        PreferenceManager.setPers(
                (int)
                                Dashboard.getNativeAd(dashboard)
                                        .b(Dashboard.getAdsPerTag(dashboard))
                        / 10);

        // Stored as the text of a double, so 2 becomes "2.0".
        String normalUpdateStr =
                String.valueOf(
                        Dashboard.getNativeAd(dashboard)
                                .i.getDouble(
                                        Dashboard.getNormalUpdateTag(dashboard)));
        // commit() writes synchronously on this thread, unlike apply().
        PreferenceManager.preferences.edit().putString("Normal_Update", normalUpdateStr).commit();

        PreferenceManager.setPreVersion(
                (int)
                        Dashboard.getNativeAd(dashboard)
                                .b(Dashboard.getForceUpdateTag(dashboard)));
    }

    /**
     * 以 array[i] 為樞軸，對指定範圍做一次分割：不大於樞軸的值移到左側，不小於樞軸的值移到右側
     *
     * @param array 要分割的數組
     * @param i 起始索引（包含）
     * @param j 結束索引（包含）
     */
    public void partition(int[] array, int i, int j) {
        // A range with fewer than two elements is left untouched. Trace [4, 7, 1, 5, 2] over 0..4
        // with pivot 4: 2 fills index 0, 7 fills index 4 and 1 fills index 1. The scans meet at
        // index 2, where the pivot lands, giving [2, 1, 4, 5, 7].
        if (i < j) {
            int pivot = array[i];
            // The free slot alternates between sides. array[i] is free after the pivot is copied
            // out and is filled from the right; then array[j] is free and is filled from the left,
            // so no value is lost.
            while (i < j) {
                // 從右側尋找小於 pivot 的值
                while (i < j && array[j] >= pivot) j--;
                if (i < j) array[i++] = array[j];

                while (i < j && array[i] <= pivot) i++;
                if (i < j) array[j--] = array[i];
            }
            array[i] = pivot;
        }
    }
}
