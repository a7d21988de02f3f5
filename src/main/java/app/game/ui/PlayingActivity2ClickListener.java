/*
 * Click listener for one pile slot on the two-player screen. It acts when the tapped view is the
 * pile at its index and the activity's checkMove accepts the pending move from moveSource to
 * moveTarget. It then applies the tap and advances the turn with argument 0. The class also holds
 * a min-by-absolute-value helper.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity2;

public class PlayingActivity2ClickListener implements View.OnClickListener {
   public final PlayingActivity2 activity;
   public final int index;

   public PlayingActivity2ClickListener(PlayingActivity2 activity, int index) {
      this.activity = activity;
      this.index = index;
   }

   @Override
   public void onClick(View v) {
      // Both conditions share one short-circuit test, so a tap on another view never calls
      // checkMove.
      if(v == this.activity.pileViews[this.index] && PlayingActivity2.checkMove(this.activity, this.activity.moveSource, this.activity.moveTarget)) {
         PlayingActivity2.handleTap(this.activity);
         PlayingActivity2.nextTurn(this.activity, 0);
      }

   }

   /**
    * Returns the element with the smallest absolute value, the first one on ties, so {4,-2,2}
    * gives -2. Empty input throws on values[0]. Integer.MIN_VALUE wins over everything because its
    * Math.abs is negative.
    */
   public int minAbs(int[] values) {
      int min = values[0];
      int i = 1;

      for(int len = values.length; i < len; ++i) {
         int current = values[i];
         if(Math.abs(current) < Math.abs(min)) {
            min = values[i];
         }
      }

      return min;
   }
}
