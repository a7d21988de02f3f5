/*
 * Runnable that switches PlayingActivity views into a tap prompt. It shows the indicator only when
 * the settings enable it, hides the overlay view, shows tapHereView, and sets its text from the
 * tap_here string resource through ListUtils.setText.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity;
import com.freeLine.rummy.R;

import app.util.ListUtils;

public class PlayingTapHintTask implements Runnable {
   public final PlayingActivity activity;

   public PlayingTapHintTask(PlayingActivity playingActivity) {
      this.activity = playingActivity;
   }

   @Override
   public void run() {
      // When the indicator setting is off, the indicator keeps whatever visibility it already had;
      // it is not hidden.
      if(PlayingActivity.getSettings(this.activity).indicatorEnabled) {
         this.activity.indicatorView.setVisibility(View.VISIBLE);
      }

      PlayingActivity.getOverlayView(this.activity).setVisibility(View.GONE);
      this.activity.tapHereView.setVisibility(View.VISIBLE);
      ListUtils.setText(this.activity, R.string.tap_here, this.activity.tapHereView);
   }

   public void insertionSort(int[] values) {
      if(values.length >= 2) {
         for(int i = 1; i < values.length; i++) {
            int current = values[i];
            int j;
            // Each outer step leaves values[0..i] sorted. The inner loop stops at the first value
            // that is not greater than current.
            for(j = i - 1; j >= 0 && values[j] > current; j--) {
               int next = j + 1;
               values[next] = values[j];
            }
            values[j + 1] = current;
         }
      }
   }
}
