/*
 * Click listener bound to one pile slot of the how-to-play screen. A tap on that slot clears any
 * visible hint, then asks the screen whether the pending move from moveSource to moveTarget is
 * allowed. If it is, the listener applies the tap and advances the turn. The index picks which
 * pile view the listener answers for.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayClickListener2 implements View.OnClickListener {
   public final How_To_Play play;
   public final int index;

   public HowToPlayClickListener2(How_To_Play play, int index) {
      this.play = play;
      this.index = index;
   }

   @Override
   public void onClick(View v) {
      // Clicks from any view other than the pile at this index are ignored.
      if(v == this.play.pileViews[this.index]) {
         // The hint is dismissed on any own-pile tap, even when the move is then refused.
         if(this.play.hintView.getVisibility() == View.VISIBLE) {
            How_To_Play.hideHint(this.play);
         }

         How_To_Play howToPlay = this.play;
         if(How_To_Play.checkMove(howToPlay, howToPlay.moveSource, howToPlay.moveTarget)) {
            // handleTap runs before nextTurn, so the move is applied before the turn passes with
            // argument 1.
            How_To_Play.handleTap(this.play);
            How_To_Play.nextTurn(this.play, 1);
         }
      }
   }

   /**
    * Ascending in-place bubble sort that stops once a pass makes no exchange; null or one-element
    * arrays return at once.
    */
   public void bubbleSort(int[] a) {
      if(a == null || a.length <= 1) {
         return;
      }
      for (int i = 0; i < a.length - 1; i++) {
         boolean swapped = true;
         for (int j = 0; j < a.length - i - 1; j++) {
            if (a[j] > a[j + 1]) {
               int tmp = a[j];
               a[j] = a[j + 1];
               a[j + 1] = tmp;
               swapped = false;
            }
         }
         if (swapped) {
            break;
         }
      }
   }
}
