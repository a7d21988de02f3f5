/*
 * Rebuilds the row of table card images on a PlayingActivity. It clears cardContainer and creates
 * one ImageView per tableCards entry, sized from the screen width, each with a card background and
 * a click listener. It then gathers pendingCards, refreshes the table, and schedules
 * PlayingActivityDealRunnable after dealDelay. That deal task reads pendingCards, so the
 * collection step must stay ahead of the post.
 */
package app.game.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welritia.tonkoffline.PlayingActivity;

import java.util.ArrayList;

import app.game.GameApp;

public class PlayingActivityLayoutRunnable implements Runnable {
    public final PlayingUiPostTask holder;

    public PlayingActivityLayoutRunnable(PlayingUiPostTask playingActivityHolder) {
        this.holder = playingActivityHolder;
    }


    public void run() {
        this.holder.activity.cardContainer.removeAllViews();
        // The loop below fills one cardViews entry for each item in tableCards.
        this.holder.activity.cardViews = new ImageView[this.holder.activity.tableCards.size()];
        for (int i = 0; i < this.holder.activity.cardViews.length; i++) {
            ImageView imageView = new ImageView(this.holder.activity.getApplicationContext());
            this.holder.activity.cardViews[i] = new ImageView(this.holder.activity.getApplicationContext());
            PlayingActivity.getDialogHelper(this.holder.activity);
            // Card size is scaled from a 1280-pixel reference width
            int i2 = (GameApp.screenWidth * 60) / 1280;
            // Height keeps an 80:60 ratio to the width. On a 1920-pixel screen the width is
            // 1920*60/1280 = 90 and the height is 90*80/60 = 120.
            int i3 = (i2 * 80) / 60;
            if (i == 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(i2, i3);
                imageView.setLayoutParams(layoutParams);
                this.holder.activity.cardViews[i].setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(i2, i3);
                PlayingActivity.getDialogHelper(this.holder.activity);
                // Every card after the first overlaps the one before it through a negative left
                // margin of screenWidth*30/1280, which is 45 pixels on a 1920-pixel screen.
                layoutParams2.leftMargin = -((GameApp.screenWidth * 30) / 1280);
                imageView.setLayoutParams(layoutParams2);
                this.holder.activity.cardViews[i].setLayoutParams(layoutParams2);
            }
            // tableCards.get(i) is read with the view's own index, so cardViews and tableCards
            // must stay aligned while this loop runs.
            if (this.holder.activity.tableCards.size() > 0) {
                imageView.setBackgroundResource(PlayingActivity.getCardResource(this.holder.activity,  this.holder.activity.tableCards.get(i)));
                this.holder.activity.cardViews[i].setBackgroundResource(PlayingActivity.getCardResource(this.holder.activity,  this.holder.activity.tableCards.get(i)));
                this.holder.activity.cardContainer.addView(this.holder.activity.cardViews[i]);
            }
        }
        if (this.holder.activity.tableCards.size() > 0) {
            // The field is assigned back to this same list after collectCards, so only changes
            // collectCards makes inside the list stay visible to the deal task.
            ArrayList<String> pendingCards = this.holder.activity.pendingCards;
            PlayingActivity.collectCards(this.holder.activity,  pendingCards,  this.holder.activity.tableCards);
            this.holder.activity.pendingCards = pendingCards;
        }
        for (int i4 = 0; i4 < this.holder.activity.cardViews.length; i4++) {
            // Each listener is built with this runnable and the card's index i4.
            this.holder.activity.cardViews[i4].setOnClickListener(new PlayingActivityButtonListener2(this, i4));
        }
        PlayingActivity.refreshTable(this.holder.activity);
        // The static handler posts the deal step, so it runs dealDelay after the table is rebuilt.
        PlayingActivity.handler.postDelayed(new PlayingActivityDealRunnable(this), this.holder.activity.dealDelay);
    }

    /**
     * Shifts each larger earlier value one place right until current fits; for example, [2,3,1] at
     * i=2 shifts 3 and then 2, and writes 1 at index 0.
     */
    public void insertionSort(int[] vArr) {
        if (vArr.length < 2) {
            return;
        }
        for (int i = 1; i < vArr.length; i++) {
            int current = vArr[i];
            int j = i - 1;
            while (j >= 0 && vArr[j] > current) {
                vArr[j + 1] = vArr[j];
                j--;
            }
            vArr[j + 1] = current;
        }
    }
}
