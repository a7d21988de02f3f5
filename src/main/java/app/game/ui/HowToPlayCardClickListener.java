/*
 * Handles a tap on one tutorial card slot, fixed by index when the listener is built. If the panel
 * is showing, it closes it first. It then tries to move the card chosen by selectedIndex and
 * selectedFlag. Only when that move succeeds does it clear the selection and set the tutorial to
 * step 2.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayCardClickListener implements View.OnClickListener {
    public final How_To_Play activity;
    public final int index;

    public HowToPlayCardClickListener(How_To_Play activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Taps from any view other than cardViews[index] are ignored.
        if (view != this.activity.cardViews[this.index]) {
            return;
        }
        if (this.activity.panel.getVisibility() == View.VISIBLE) {
            How_To_Play.hidePanel(this.activity);
        }
        // When moveCard returns false, the selection and the step both stay as they were.
        if (How_To_Play.moveCard(this.activity, this.activity.selectedIndex, this.activity.selectedFlag)) {
            How_To_Play.clearSelection(this.activity);
            How_To_Play.setStep(this.activity, 2);
        }
    }

    /**
     * Partitions the range [low..high] around values[low] by moving a hole back and forth, then
     * drops the pivot into its final slot. Nothing is returned. For example, [3,1,4,2] with 0,3
     * becomes [2,1,3,4], with the pivot at index 2.
     */
    public void partition(int[] values, int low, int high) {
        if (low >= high) {
            return;
        }
        int pivot = values[low];
        while (low < high) {
            while (low < high && values[high] >= pivot) {
                high--;
            }
            if (low < high) {
                values[low] = values[high];
                low++;
            }
            while (low < high && values[low] <= pivot) {
                low++;
            }
            if (low < high) {
                values[high] = values[low];
                high--;
            }
        }
        values[low] = pivot;
    }
}
