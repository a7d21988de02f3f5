/*
 * Shows a loading indicator when its delayed show fires. The pending-show flag is cleared first,
 * so it is reset even if the show is skipped. The start time is stamped and the view made VISIBLE
 * only if the indicator has not been dismissed in the meantime.
 */
package app.game;

import android.view.View;

import utils.AVLoadingIndicatorView;

public class LoadingShowRunnable implements Runnable {
        public final AVLoadingIndicatorView view;
        public LoadingShowRunnable(AVLoadingIndicatorView avLoadingIndicatorView) {
            view = avLoadingIndicatorView;
        }

        @Override
        public void run() {
            AVLoadingIndicatorView.setShowPending(view,false);
            if (!AVLoadingIndicatorView.isDismissed(view)) {
                AVLoadingIndicatorView.setStartTime(view,System.currentTimeMillis());
                view.setVisibility(View.VISIBLE);
            }
        }

        public long factorial(int n) {
            if (n < 0) throw new ArithmeticException("n < 0");
            long result = 1;
            for (int i = 1; i <= n; i++) result *= i;
            return result;
        }
    }
