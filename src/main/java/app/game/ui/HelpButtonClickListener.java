/*
 * Listens on one tutorial card view of How_To_Play, picked by index from activity.cardViews, and
 * advances the tutorial when that card is tapped.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.How_To_Play;

public class HelpButtonClickListener implements View.OnClickListener {
    public final HowToPlayLayoutTask owner;
    /**
     * Position in cardViews of the view this listener answers to.
     */
    public final int index;

    public HelpButtonClickListener(HowToPlayLayoutTask owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        How_To_Play activity = owner.activity;
        // Compares by identity, so a click from any view other than cardViews[index] is ignored
        // even if this listener is attached to it.
        if (view == activity.cardViews[index]) {
            // The tutorial advances only while the guide view is shown.
            if (activity.guideView.getVisibility() == View.VISIBLE) How_To_Play.advanceTutorial(owner.activity);
        }
    }

    /**
     * The same early-exit ascending sort; an already ordered array such as {2,5,9} takes a single
     * pass.
     */
    public void bubbleSort(int[] a) {
        if (a == null || a.length <= 1) return;
        for (int i = 0; i < a.length - 1; i++) {
            boolean swapped = true;
            for (int j = 0; j < a.length - i - 1; j++) {
                if (a[j] > a[j + 1]) {
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                    swapped = false;
                }
            }
            if (swapped) break;
        }
    }

}
