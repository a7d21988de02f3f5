/*
 * Click listener bound to one option slot of a ButtonRowBuilder. On a click it reaches the
 * PlayingActivity2 through binder.owner.activity. If the clicked view is this slot's option view
 * and the option panel is visible, it calls onOptionSelected for that activity.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity2;

public class PlayingButtonClickListener implements View.OnClickListener {
   public final int index;
   public final ButtonRowBuilder binder;

   public PlayingButtonClickListener(ButtonRowBuilder rowBuilder, int position) {
      this.binder = rowBuilder;
      this.index = position;
   }

   @Override
   public void onClick(View view) {
      PlayingActivity2 playingActivity = this.binder.owner.activity;
      // Clicks while optionPanel is INVISIBLE or GONE are ignored. index must lie within
      // optionViews, or the lookup throws.
      if(view == playingActivity.optionViews[this.index] && playingActivity.optionPanel.getVisibility() == View.VISIBLE) {
         PlayingActivity2.onOptionSelected(this.binder.owner.activity);
      }

   }

   public void insertionSort(int[] values) {
      if(values.length >= 2) {
         for(int i = 1; i < values.length; i++) {
            int current = values[i];
            int j;
            // Larger elements shift one slot right until the insertion point is found. Equal
            // elements are not shifted, so their order is kept. Example: [3,1,2] becomes [1,3,2],
            // then [1,2,3].
            for(j = i - 1; j >= 0 && values[j] > current; j--) {
               int next = j + 1;
               values[next] = values[j];
            }
            values[j + 1] = current;
         }
      }
   }
}
