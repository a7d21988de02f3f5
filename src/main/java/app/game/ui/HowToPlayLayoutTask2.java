/*
 * UI-thread step of the how-to-play screen that rebuilds the card row from the activity's
 * cardNames, sorts the names into sortedCards and gives each card view a click listener. It then
 * refreshes hints and schedules a sort runnable after animationDelay. HowToPlayUiPoster2 runs it
 * through runOnUiThread, and all state it touches lives on the How_To_Play activity.
 */
package app.game.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welritia.tonkoffline.How_To_Play;

import java.util.ArrayList;

public class HowToPlayLayoutTask2 implements Runnable {
    public final HowToPlayUiPoster2 parent;

    public HowToPlayLayoutTask2(HowToPlayUiPoster2 HowToPlayUiPoster2) {
        this.parent = HowToPlayUiPoster2;
    }

    @Override
    public void run() {
        parent.activity.cardContainer.removeAllViews();
        // The array is at least three long because the loop below fills indexes 0 to 2.
        parent.activity.cardViews = new ImageView[Math.max(parent.activity.cardNames.size(), 3)];
        int i = 0;
        int index = 0;
        while (index < 3) {
            ImageView imageView = new ImageView(parent.activity.getApplicationContext());
            parent.activity.cardViews[index] = new ImageView(parent.activity.getApplicationContext());
            // Card size scaled from a 1280px-wide reference layout
            int width = parent.activity.dialogHelper.screenWidth * 64 / 1280;
            // Height keeps a 64:89 card ratio. On a 1920px screen the width is 1920*64/1280 = 96
            // and the height is 96*89/64 = 133; multiplying before dividing stops integer division
            // rounding to zero.
            int height = width * 89 / 64;
            if (index == 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                imageView.setLayoutParams(layoutParams);
                parent.activity.cardViews[index].setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(width, height);
                // The negative left margin makes each card after the first overlap the one before
                // by 40/1280 of the screen, which is 60px on a 1920px screen.
                layoutParams2.leftMargin = -(parent.activity.dialogHelper.screenWidth * 40 / 1280);
                imageView.setLayoutParams(layoutParams2);
                parent.activity.cardViews[index].setLayoutParams(layoutParams2);
            }
            // Cards go into the container only when there are names; with none, the row stays
            // empty but cardViews still holds three views.
            if (parent.activity.cardNames.size() > 0) {
                imageView.setBackgroundResource(How_To_Play.getCardResource(parent.activity, parent.activity.cardNames.get(index)));
                parent.activity.cardViews[index].setBackgroundResource(How_To_Play.getCardResource(parent.activity, parent.activity.cardNames.get(index)));
                parent.activity.cardContainer.addView(parent.activity.cardViews[index]);
                parent.activity.cardViews[index].setEnabled(false);
            }
            index++;
        }
        if (parent.activity.cardNames.size() > 0) {
            ArrayList<String> arrayList = parent.activity.sortedCards;
            How_To_Play.sortCards(parent.activity, arrayList, parent.activity.cardNames);
            parent.activity.sortedCards = arrayList;
        }
        while (true) {
            if (i >= parent.activity.cardViews.length) {
                break;
            }
            parent.activity.cardViews[i].setOnClickListener(new HowToPlayOptionClickListener(this, i));
            i++;
        }
        How_To_Play.refreshHints(parent.activity);
        How_To_Play.handler.postDelayed(new HowToPlaySortRunnable(this), parent.activity.animationDelay);
    }

    public int minAbsElement(int[] nums) {
        int min = nums[0];
        for (int i = 1, len = nums.length; i < len; i++) {
            if (Math.abs(nums[i]) < Math.abs(min)) {
                min = nums[i];
            }
        }
        return min;
    }
}
