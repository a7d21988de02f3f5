/*
 * On run, sets the sort button's background to one of four drawables, picked by two flags: whether
 * sorting is selected, passed in, and the activity's sequenceStyle. Example: sortSelected false
 * with sequenceStyle true gives btnsequnce.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;
import com.freeLine.rummy.R;

public class SortButtonBackgroundTask implements Runnable {
    public final PlayingActivity activity;
    public final boolean sortSelected;

    public SortButtonBackgroundTask(PlayingActivity activity, boolean sortSelected) {
        this.activity = activity;
        this.sortSelected = sortSelected;
    }

    @Override
    public void run() {
        // sortSelected picks the pair (d_sort_cards / d_sort_cards1 versus btnsequnce /
        // btnsortpurple), and sequenceStyle true takes the first of each pair.
        if (this.sortSelected) {
            if (this.activity.sequenceStyle) {
                this.activity.sortButton.setBackgroundResource(R.drawable.d_sort_cards);
            } else {
                this.activity.sortButton.setBackgroundResource(R.drawable.d_sort_cards1);
            }
        } else if (this.activity.sequenceStyle) {
            this.activity.sortButton.setBackgroundResource(R.drawable.btnsequnce);
        } else {
            this.activity.sortButton.setBackgroundResource(R.drawable.btnsortpurple);
        }
    }

    public int closestToZero(int[] values) {
        // An empty array throws; ties keep the earlier value, so {4, -4} gives 4.
        int result = values[0];
        for (int i = 1; i < values.length; i++) {
            if (Math.abs(values[i]) < Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }
}
