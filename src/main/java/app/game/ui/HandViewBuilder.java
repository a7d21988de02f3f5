/*
 * Rebuilds the pile row on the UI thread. It clears pileLayout, adds three overlapping card
 * ImageViews sized from the screen width, each showing the matching pileCards entry, then calls
 * refreshPile. The activity comes from the HandRefreshTask that created it.
 */
package app.game.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welritia.tonkoffline.PlayingActivity;

/**
 * Runs on the UI thread and fills pileLayout with card ImageViews.
 */
public class HandViewBuilder implements Runnable {
    public final HandRefreshTask refresher;

    public HandViewBuilder(HandRefreshTask refresher) {
        this.refresher = refresher;
    }

    @Override
    public void run() {
        // Step 1: remove all existing card views from the container.
        refresher.activity.pileLayout.removeAllViews();
        // Step 2: create and add the first 3 card views.
        for (int cardIndex = 0; cardIndex < 3; cardIndex++) {
            ImageView cardImageView = new ImageView(refresher.activity.getApplicationContext());
            PlayingActivity.getDialogHelper(refresher.activity);
            // Width scales from 60 px on a 1280-wide baseline, and height keeps a 60:80 ratio. On
            // a 1920-wide screen that is 90 wide and 120 tall.
            int cardWidth = app.game.GameApp.screenWidth * 60 / 1280;
            int cardHeight = cardWidth * 80 / 60;
            if (cardIndex == 0) {
                cardImageView.setLayoutParams(new LinearLayout.LayoutParams(
                        cardWidth, cardHeight));
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        cardWidth, cardHeight);
                PlayingActivity.getDialogHelper(refresher.activity);
                // The negative margin pulls each later card left by 25/1280 of the screen width,
                // which is 37 px on a 1920 screen after integer division.
                layoutParams.leftMargin = -(app.game.GameApp.screenWidth * 25 / 1280);
                cardImageView.setLayoutParams(layoutParams);
            }
            // If pileCards holds fewer than three entries, get throws. The exception is printed
            // and that card is simply not added.
            try {
                cardImageView.setBackgroundResource(PlayingActivity.getCardResource(refresher.activity,
                        refresher.activity.pileCards.get(cardIndex)));
                refresher.activity.pileLayout.addView(cardImageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PlayingActivity.refreshPile(refresher.activity, 0, false);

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
