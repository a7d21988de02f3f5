/*
 * Builds the tutorial's hand on screen. It clears the cards layout, creates an image view for each
 * of the first three hand cards sized from the screen width, and adds them disabled. It then
 * arranges the hand, attaches a click listener to each view, notifies the activity, and schedules
 * the next tutorial step after stepDelay. All state lives on the activity passed in.
 */
package app.game.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welritia.tonkoffline.How_To_Play;

import app.game.GameApp;

import java.util.ArrayList;

public class HowToPlayLayoutTask implements Runnable {
   public final How_To_Play activity;

   public HowToPlayLayoutTask(How_To_Play activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      int index = 0;
      this.activity.cardsLayout.removeAllViews();
      How_To_Play play = this.activity;
      // The array is sized by the hand, but the loop below fills exactly three slots, so handCards
      // needs at least three entries or the array or list access throws.
      play.cardViews = new ImageView[play.handCards.size()];

      for(int i = 0; i < 3; ++i) {
         ImageView view = new ImageView(this.activity.getApplicationContext());
         play = this.activity;
         play.cardViews[i] = new ImageView(play.getApplicationContext());
         GameApp helper = this.activity.dialogHelper;
         // Sizes scale from a 1280-pixel reference width. On a 1920-wide screen a card is
         // 1920*64/1280 = 96 wide and 96*89/64 = 133 tall.
         int width = GameApp.screenWidth * 64 / 1280;
         int height = width * 89 / 64;
         if(i == 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            view.setLayoutParams(params);
            this.activity.cardViews[i].setLayoutParams(params);
         } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            helper = this.activity.dialogHelper;
            // Every card after the first gets a negative left margin so it overlaps the one
            // before, for example -30 pixels on a 1920-wide screen.
            params.leftMargin = -(GameApp.screenWidth * 20 / 1280);
            view.setLayoutParams(params);
            this.activity.cardViews[i].setLayoutParams(params);
         }

         play = this.activity;
         view.setBackgroundResource(How_To_Play.getCardResource(play, play.handCards.get(i)));
         play = this.activity;
         play.cardViews[i].setBackgroundResource(How_To_Play.getCardResource(play, play.handCards.get(i)));
         play = this.activity;
         play.cardsLayout.addView(play.cardViews[i]);
         // Disabled views do not fire their click listeners, so these cards ignore taps until
         // something enables them.
         this.activity.cardViews[i].setEnabled(false);
      }

      if(this.activity.handCards.size() > 0) {
         play = this.activity;
         ArrayList<String> list = play.arrangedCards;
         // arrangeCards receives the same list object that is then written back to arrangedCards.
         // An empty hand skips this step.
         How_To_Play.arrangeCards(play, list, play.handCards);
         play.arrangedCards = list;
      }

      play = this.activity;
      ImageView[] views = play.cardViews;
      int count = views.length;

      // index starts at 0 and rises with k, so each view's listener gets its own position in the
      // array.
      for(int k = index; k < count; ++k) {
         views[k].setOnClickListener(new HelpButtonClickListener(this, index));
         ++index;
      }

      How_To_Play.onCardsShown(this.activity);
      // The advance task is posted only after onCardsShown, delayed by the activity's stepDelay in
      // milliseconds.
      How_To_Play.handler.postDelayed(new HowToPlayAdvanceTask(this), this.activity.stepDelay);
   }

   /**
    * Returns the absolute value, except that Integer.MIN_VALUE comes back unchanged and negative.
    */
   public int absValue(int a) {
      return a < 0?-a:a;
   }
}
