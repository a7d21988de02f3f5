/*
 * Countdown for the two-player bonus collect. On each tick it saves the remaining milliseconds on
 * dialogHelper and writes the formatted time to the collect button and to the bonus timer label at
 * the current collect count. When it finishes, the button reads Collect, canCollect becomes true,
 * and both the button and the bonus view are animated. It also holds a quicksort partition step.
 */
package app.game.ui;

import android.os.CountDownTimer;

import com.welritia.tonkoffline.PlayingActivity2;

import utils.PreferenceManager;

public class PlayingActivity2CountdownTimer extends CountDownTimer {
   public final PlayingActivity2 activity;

   public PlayingActivity2CountdownTimer(PlayingActivity2 activity, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.activity = activity;
   }

   @Override
   public void onFinish() {
      this.activity.collectButton.setText("Collect");
      this.activity.canCollect = true;
      PlayingActivity2 playing = this.activity;
      PlayingActivity2.animateButton(playing, playing.collectButton);
      playing = this.activity;
      PlayingActivity2.animateButton(playing, playing.bonusView);
   }

   @Override
   public void onTick(long timeLeftInMillis) {
      // The last value stored here comes from the final tick, since onFinish does not touch
      // timeoutMillis.
      this.activity.dialogHelper.timeoutMillis = timeLeftInMillis;
      this.activity.collectButton.setText((new StringBuilder(String.valueOf(""))).append(PlayingActivity2.formatTime(this.activity, timeLeftInMillis)).toString());
      // The label index follows the persisted collect count, which the collect handler moves
      // through 0 to 3, so bonusTimerTexts needs an entry for each of those counts.
      this.activity.bonusTimerTexts[PreferenceManager.getPlayingBonusCollectCount()].setText((new StringBuilder(String.valueOf(""))).append(PlayingActivity2.formatTime(this.activity, timeLeftInMillis)).toString());
   }

   /**
    * Partitions arr[p..r] around the pivot arr[p] by moving values into holes from both ends. The
    * right scan skips values not below the pivot, the left scan skips values not above it, and the
    * pivot is placed where the scans meet. Example: {3,1,4,2} becomes {2,1,3,4}. The pivot
    * position is not returned, and p >= r leaves the array unchanged.
    */
   public void partition(int[] arr, int p, int r) {
      if(p < r) {
         int key = arr[p];

         label28:
         while(true) {
            if(p >= r) {
               arr[p] = key;
               return;
            }

            while(true) {
               if(p >= r || arr[r] < key) {
                  if(p < r) {
                     arr[p] = arr[r];
                     ++p;
                  }

                  while(p < r && arr[p] <= key) {
                     ++p;
                  }

                  if(p < r) {
                     arr[r] = arr[p];
                     --r;
                  }
                  continue label28;
               }

               --r;
            }
         }
      }
   }
}
