/*
 * Finishes a deal step on the three-player screen, on the UI thread. It stops and hides the deal
 * animation view and shows the top open card if there is one. It then redraws the hand of the
 * player the owning merge task's index names, and either moves to the next turn or continues the
 * round. All data comes from the activity reached through the merge task.
 */
package app.game.ui;

import android.view.View;
import app.util.ListUtils;

import com.welritia.tonkoffline.PlayingActivity;

public class PlayingActivityCardTask implements Runnable {
   public final PlayingActivityMergeTask task;

   public PlayingActivityCardTask(PlayingActivityMergeTask task) {
      this.task = task;
   }

   @Override
   public void run() {
      // clearAnimation runs only when an animation is attached, and always before the view is
      // hidden.
      if(this.task.activity.dealAnimView.getAnimation() != null) {
         this.task.activity.dealAnimView.clearAnimation();
      }

      this.task.activity.dealAnimView.setVisibility(View.GONE);
      // With no open cards, the open card view keeps its current image and visibility.
      if(this.task.activity.openCards.size() > 0) {
         PlayingActivity playing = this.task.activity;
         // The card shown is taken from the end of openCards through ListUtils.fromEnd with offset
         // 1.
         playing.openCardView.setBackgroundResource(PlayingActivity.getCardResource(playing, (String)ListUtils.fromEnd(playing.openCards, 1)));
         this.task.activity.openCardView.setVisibility(View.VISIBLE);
      }

      // Exceptions from the player handling are printed and swallowed, so run returns normally and
      // the deal view stays hidden.
      try {
         if(this.task.index == this.task.activity.firstPlayerIndex) {
            PlayingActivity first = this.task.activity;
            PlayingActivity.showCards(first, first.firstPlayerView, PlayingActivity.getFirstPlayer(first).cards);
            // If there are pending cards and this player has melds, the turn advances with 2;
            // otherwise the round continues.
            if(this.task.activity.pendingCards.size() > 0 && this.task.activity.firstPlayerMelds.size() > 0) {
               PlayingActivity.nextTurn(this.task.activity, 2);
            } else {
               // spreadCount is set from the player's card count only while cardsSpread is false,
               // and is left as it was otherwise.
               if(this.task.activity.firstPlayerCards.size() > 0 && !this.task.activity.cardsSpread) {
                  this.task.activity.spreadCount = this.task.activity.firstPlayerCards.size();
               }

               this.task.activity.continueRound(true, false);
            }
         } else if(this.task.index == this.task.activity.secondPlayerIndex) {
            PlayingActivity second = this.task.activity;
            PlayingActivity.showCards(second, second.secondPlayerView, PlayingActivity.getSecondPlayer(second).cards);
            if(this.task.activity.pendingCards.size() > 0 && this.task.activity.secondPlayerMelds.size() > 0) {
               // The second player's path passes 0 to nextTurn, where the first player's path
               // passes 2.
               PlayingActivity.nextTurn(this.task.activity, 0);
            } else {
               if(this.task.activity.secondPlayerCards.size() > 0 && !this.task.activity.cardsSpread) {
                  this.task.activity.spreadCount = this.task.activity.secondPlayerCards.size();
                  String message = "<<<< spreadCradFor startuser >>>> " + this.task.activity.spreadCount;
               }

               this.task.activity.continueRound(true, false);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Returns the smallest absolute value, the first one on ties. Empty input throws, and
    * Integer.MIN_VALUE always wins.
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
