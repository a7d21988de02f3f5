/*
 * Sets the background of the sort button on a PlayingActivity2, choosing one of four drawables
 * from two flags. showSortIcon is fixed at construction, and the activity's defaultButtonTheme is
 * read each time run executes. Android views must be changed on the UI thread, so run has to
 * execute there. The class also carries a single quicksort partition step for int arrays.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;
import com.freeLine.rummy.R;

public class ButtonBackgroundRunnable implements Runnable {
    public final PlayingActivity2 activity;
    public final boolean showSortIcon;

    public ButtonBackgroundRunnable(PlayingActivity2 playingActivity2, boolean z) {
        this.activity = playingActivity2;
        this.showSortIcon = z;
    }

    
    public void run() {
        // True selects the d_sort_cards pair and false the btnsequnce/btnsortpurple pair; in each
        // pair defaultButtonTheme picks the first drawable.
        if (this.showSortIcon) {
            PlayingActivity2 playingActivity2 = this.activity;
            if (playingActivity2.defaultButtonTheme) {
                playingActivity2.sortButton.setBackgroundResource(R.drawable.d_sort_cards);
                return;
            } else {
                playingActivity2.sortButton.setBackgroundResource(R.drawable.d_sort_cards1);
                return;
            }
        }
        PlayingActivity2 playingActivity22 = this.activity;
        if (playingActivity22.defaultButtonTheme) {
            playingActivity22.sortButton.setBackgroundResource(R.drawable.btnsequnce);
        } else {
            playingActivity22.sortButton.setBackgroundResource(R.drawable.btnsortpurple);
        }
    }

    /**
     * Does one quicksort partition of vArr[start..end] with vArr[start] as pivot, filling the hole
     * it leaves from alternate ends until l and r meet, then writing the pivot there. It handles
     * one level only, so the range ends up partitioned rather than sorted. For example, [3,1,4,2]
     * becomes [2,1,3,4].
     */
    public void partition(int[] vArr, int start, int end) {
        if (start >= end) {
            return;
        }

        int pivot = vArr[start];
        int l = start, r = end;

        while (l < r) {
            while (l < r && vArr[r] >= pivot) {
                r--;
            }
            if (l < r) {
                vArr[l] = vArr[r];
                l++;
            }

            while (l < r && vArr[l] <= pivot) {
                l++;
            }
            if (l < r) {
                vArr[r] = vArr[l];
                r--;
            }
        }

        vArr[l] = pivot;
    }
}
