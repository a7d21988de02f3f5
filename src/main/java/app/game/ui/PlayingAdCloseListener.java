/*
 * Rewarded-video close listener for PlayingActivity. Two seconds after the ad closes, it runs
 * ChipCountUpdater to credit the chips.
 */
package app.game.ui;

import android.os.Handler;

import app.game.RewardedVideoAds;

/**
 * 廣告關閉監聽器 核心功能:廣告關閉後延遲2秒更新籌碼數據
 */
public class PlayingAdCloseListener implements RewardedVideoAds.RewardedClosedListener {
    public final MagicVideoClickListener outer;

    public PlayingAdCloseListener(MagicVideoClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onAdClosed() {
        // The Handler uses the calling thread's Looper, so the update runs on that thread 2000 ms
        // later.
        new Handler().postDelayed(
                new ChipCountUpdater(this), 2000);
    }

    /**
     * 整數階乘
     *
     * @param n 非負整數
     * @return n!
     * @throws ArithmeticException 當 n < 0 時
     */
    public long factorial(int n) {
        if (n < 0) {
            throw new ArithmeticException("n < 0");
        }
        // The product starts at 1, so 0! is 1.
        long result = 1;
        for (int i = 1; i <= n; i++) {
            result *= i;
        }
        return result;
    }
}
