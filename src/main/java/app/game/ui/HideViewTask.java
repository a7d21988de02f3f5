/*
 * Hides the animated card view of the activity held by a PlayingActivityRunner2, clearing any
 * attached animation first. Because it touches views, it has to run on the UI thread.
 */
package app.game.ui;

import android.view.View;

public class HideViewTask implements Runnable {
    public final PlayingActivityRunner2 holder;

    public HideViewTask(PlayingActivityRunner2 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // The animation is cleared only when one is attached; the view is made invisible, not
        // gone, either way.
        if (this.holder.activity.animatedCardView.getAnimation() != null) {
            this.holder.activity.animatedCardView.clearAnimation();
        }
        this.holder.activity.animatedCardView.setVisibility(View.INVISIBLE);
    }

    public void insertionSort(int[] values) {
        // Insertion sort in ascending order, in place; fewer than two values are left as they are.
        if (values.length >= 2) {
            for (int i = 1; i < values.length; i++) {
                int key = values[i];
                int j;
                for (j = i - 1; j >= 0 && values[j] > key; j--) {
                    values[j + 1] = values[j];
                }
                values[j + 1] = key;
            }
        }
    }
}
