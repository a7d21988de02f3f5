/*
 * Finishes a card move in PlayingActivity2 using the activity, imageView and k held by its parent
 * PlayingActivity2ImageTask. It clears any animation on deckView, hides deckView and shows the
 * parent's image view. It calls onCardPlaced only when k equals the activity's targetIndex.
 * partition stands alone.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity2;

/**
 * Task that hides the deck view and shows the card view in PlayingActivity2
 */
public class PlayingActivity2HideTask implements Runnable {
    public final PlayingActivity2ImageTask parent;

    public PlayingActivity2HideTask(PlayingActivity2ImageTask parent) {
    this.parent =parent;
    }

    @Override
    public void run() {
        if (parent.activity.deckView.getAnimation() != null) {
            parent.activity.deckView.clearAnimation();
        }
        parent.activity.deckView.setVisibility(View.GONE);
        parent.imageView.setVisibility(View.VISIBLE);
        // For any other k, the views are only swapped and onCardPlaced is not called.
        if (parent.k == parent.activity.targetIndex) {
            PlayingActivity2.onCardPlaced(parent.activity);
        }
    }

    // single partition pass around the first element of the range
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
        // When the loop ends, low equals high, which is the free slot for the pivot.
        values[low] = pivot;
    }
}
