package app.game.ui;

import android.os.SystemClock;
import android.view.View;

import com.welritia.tonkoffline.PlayingActivity2;

/**
 * Click handler for the card views in the player's hand.
 * Discards the clicked card when discarding is allowed.
 */
public class CardClickListener implements View.OnClickListener {
    public final PlayingActivity2 activity;

    public CardClickListener(PlayingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Iterate all card views to find which one was clicked
        for (int cardIndex = 0; cardIndex < activity.handCardViews.length; cardIndex++) {
            if (view != activity.handCardViews[cardIndex]) continue;
            // Discarding needs all three: the player's turn, the popup fully GONE (INVISIBLE still
            // blocks), and discarding enabled.
            if (activity.playerTurn && activity.popupLayout.getVisibility() == View.GONE && activity.canDiscard) {
                SystemClock.elapsedRealtime();
                PlayingActivity2.discardCard(activity, cardIndex);
            }
        }
    }

    public void insertionSort(int[] arr) {
        if (arr.length < 2) return;
        for (int i = 1; i < arr.length; i++) {
            int key = arr[i];
            int j = i - 1;
            while (j >= 0 && arr[j] > key) {
                arr[j + 1] = arr[j];
                j--;
            }
            arr[j + 1] = key;
        }
    }
}
