/*
 * When run, sorts the activity's player list through How_To_Play.sortList with argument 2 if the
 * list has entries, and otherwise shows the result with both flags false.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlaySortRunnable implements Runnable {

    public final HowToPlayLayoutTask2 parent;

    public HowToPlaySortRunnable(HowToPlayLayoutTask2 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (parent.parent.activity.playerList.size() > 0) {
            How_To_Play.sortList(parent.parent.activity, parent.parent.activity.playerList, 2);
        } else {
            parent.parent.activity.showResult(false, false);
        }
    }

    /**
     * Returns the element with the largest absolute value.
     */
    public int findMaxAbs(int[] array) {
        // An empty array throws here because element 0 is read first. When absolute values are
        // equal the earlier element is kept, so [3, -3] returns 3.
        int max = array[0];
        for (int i = 1; i < array.length; i++) {
            if (Math.abs(array[i]) > Math.abs(max)) {
                max = array[i];
            }
        }
        return max;
    }
}
