/*
 * Hides a loading indicator: it clears the pending-hide flag, sets the start time to -1 and makes
 * the view GONE.
 */
package app.game;

import android.view.View;

import utils.AVLoadingIndicatorView;

public class LoadingHideRunnable implements Runnable {
    public final AVLoadingIndicatorView view;
    public LoadingHideRunnable(AVLoadingIndicatorView avLoadingIndicatorView) {
        this.view = avLoadingIndicatorView;
    }

    @Override
    public void run() {
        AVLoadingIndicatorView.setHidePending(this.view, false);
        AVLoadingIndicatorView.setStartTime(this.view, -1L);
        this.view.setVisibility(View.GONE);
    }
    /**
     * Negative n throws, and any n above 20 overflows the long.
     */
    public long factorial(int n) {
        if (n < 0) throw new ArithmeticException("n < 0");
        long result = 1;
        for (int i = 1; i <= n; i++) result *= i;
        return result;
    }
}
