/*
 * Delayed task that calls PlayingActivity.handleDelayedAction with the activity reached through
 * outer.parent, that activity's delayedActionTarget and the argument 1.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * 延迟任務：對 PlayingActivity 執行延遲動作
 */
public class PlayingActivityRunnable implements Runnable {
    public final PlayingRefreshTask outer;

    public PlayingActivityRunnable(PlayingRefreshTask outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        PlayingActivity.handleDelayedAction(outer.parent.activity, outer.parent.activity.delayedActionTarget, 1);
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
        // n = 0 gives 1 and n = 4 gives 24. Beyond n = 20 the long overflows.
        long result = 1;
        for (int i = 1; i <= n; i++) {
            result *= i;
        }
        return result;
    }
}
