/*
 * Click handler for one of the game's card buttons at a fixed index. A visible infoPanel is hidden
 * first. When canMove accepts the activity's moveSource and moveTarget, the selection is reset and
 * updateTurn is called with 2.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayingActivityButtonListener implements View.OnClickListener {
    public final PlayingActivity activity;
    public final int index;

    public PlayingActivityButtonListener(PlayingActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Ignores clicks from any view other than cardButtons[index].
        if (view != this.activity.cardButtons[this.index]) {
            return;
        }
        // The panel is hidden even when the move is then rejected.
        if (this.activity.infoPanel.getVisibility() == View.VISIBLE) {
            PlayingActivity.hideInfoPanel(this.activity);
        }
        if (PlayingActivity.canMove(this.activity, this.activity.moveSource, this.activity.moveTarget)) {
            PlayingActivity.resetSelection(this.activity);
            PlayingActivity.updateTurn(this.activity, 2);
        }
    }

    /**
     * Partitions around a[low], e.g. {3,1,4,2} becomes {2,1,3,4}; ranges with low >= high are left
     * alone.
     */
    public void partition(int[] a, int low, int high) {
        if (low >= high) return;
        int pivot = a[low];
        int i = low, j = high;
        while (i < j) {
            while (i < j && a[j] >= pivot) j--;
            if (i < j) a[i++] = a[j];
            while (i < j && a[i] <= pivot) i++;
            if (i < j) a[j--] = a[i];
        }
        a[i] = pivot;
    }
}
