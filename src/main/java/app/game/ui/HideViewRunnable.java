/*
 * Clears any animation on the PlayingActivity overlay and makes it INVISIBLE. Unlike GONE, which
 * the PlayingActivity2 path uses, this keeps the overlay's layout space.
 */
package app.game.ui;

import android.view.View;

public class HideViewRunnable implements Runnable {
    public final HidePlayingViewRunnable owner;

    public HideViewRunnable(HidePlayingViewRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.activity.overlayView.getAnimation() != null) {
            this.owner.activity.overlayView.clearAnimation();
        }
        this.owner.activity.overlayView.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns the element nearest zero in absolute value, taking the first one on ties. It throws
     * on an empty array.
     */
    public int smallestMagnitude(int[] values) {
        int result = values[0];
        for (int i = 1; i < values.length; i++) {
            if (Math.abs(values[i]) < Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }
}
