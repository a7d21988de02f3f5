/*
 * Rewarded-video close listener for PlayingActivity2. After the ad closes it waits two seconds,
 * then runs CardCountUpdater to pay out the reward for the clicked row.
 */
package app.game.ui;

import android.os.Handler;

import app.game.RewardedVideoAds;

/**
 * 廣告關閉監聽器 核心功能:廣告關閉後延遲2秒更新籌碼數據
 */
public class PlayingActivity2AdCloseListener implements RewardedVideoAds.RewardedClosedListener {
    public final MagicVideoClickListener2 outer;

    public PlayingActivity2AdCloseListener(MagicVideoClickListener2 outer) {
        this.outer = outer;
    }

    @Override
    public void onAdClosed() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. Each close schedules exactly one update.
        new Handler().postDelayed(
                new CardCountUpdater(this), 2000);
    }

    /** 计算数组最大绝对值 @param arr 输入数组 @return 最大绝对值对应的带符号值 */
    public int findMaxAbs(int[] arr) {
        int maxAbs = arr[0];
        for (int i = 1, n = arr.length; i < n; i++) {
            if (Math.abs(arr[i]) > Math.abs(maxAbs)) {
                maxAbs = arr[i];
            }
        }
        return maxAbs;
    }
}
