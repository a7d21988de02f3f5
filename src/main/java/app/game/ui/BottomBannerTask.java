/*
 * Runnable for a How_To_Play step. It puts the pick arrow at a bottom-gravity position, hides the
 * hints, and enables card view 0. It then shows the arrow with the blink animation and clears any
 * highlight still shown.
 */
package app.game.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import app.game.GameApp;
import com.welritia.tonkoffline.How_To_Play;

public class BottomBannerTask implements Runnable {
    public final How_To_Play owner;
    public final int width;
    public final int height;

    public BottomBannerTask(How_To_Play howToPlay, int width, int height) {
        this.owner = howToPlay;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        // Margins are scaled from a 1280 px reference width
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM);
        // Multiplying before the integer division keeps precision. On a 1920 px screen the bottom
        // margin is 160*1920/1280 = 240 and the left margin is 540*1920/1280 = 810.
        p.bottomMargin = 160 * GameApp.screenWidth / 1280;
        p.leftMargin = 540 * GameApp.screenWidth / 1280;
        owner.pickArrow.setLayoutParams(p);
        // Raising the arrow keeps it drawn above the card views that share its parent.
        owner.pickArrow.bringToFront();

        owner.hideHints();
        owner.cardViews[0].setEnabled(true);
        owner.pickArrow.setVisibility(View.VISIBLE);
        owner.pickArrow.startAnimation(owner.blinkAnimation);

        // The flag is reset together with hiding the view, so a later check of isHighlightShown
        // matches what is on screen.
        if (owner.isHighlightShown) {
            owner.highlightView.clearAnimation();
            owner.highlightView.setVisibility(View.GONE);
            owner.isHighlightShown = false;
        }
    }

    /**
     * Merges the sorted runs values[start..mid] and values[mid+1..end], both inclusive, into a
     * temporary array and copies the result back. When values are equal, the right-hand one is
     * taken first. Example: [1,4,2,3] with start 0, mid 1, end 3 becomes [1,2,3,4].
     */
    public void merge(int[] values, int start, int mid, int end) {
        int[] merged = new int[end - start + 1];
        int left = start;
        int right = mid + 1;
        int pos = 0;
        while (left <= mid && right <= end) {
            if (values[left] < values[right]) merged[pos++] = values[left++];
            else merged[pos++] = values[right++];
        }
        while (left <= mid) merged[pos++] = values[left++];
        while (right <= end) merged[pos++] = values[right++];
        for (int j = 0; j < merged.length; j++) values[start + j] = merged[j];
    }
}
