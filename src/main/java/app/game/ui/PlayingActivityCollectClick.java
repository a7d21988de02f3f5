/*
 * Handles the bonus collect button on the three-player screen. After logging the event and
 * disabling the button, it adds the amount to the chip totals and stores chips, syncing only when
 * a network is connected. It then animates chips from the chips view, steps the persisted collect
 * counter and restarts the bonus timer. The counter runs 0, 1, 2, 3 and wraps to 0, and on the
 * wrap the bonus labels are refilled from bonusAmounts.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity;

import app.game.OnlineSync;

import utils.PreferenceManager;

public class PlayingActivityCollectClick implements View.OnClickListener {
   public final PlayingActivity activity;
   public final long amount;

   public PlayingActivityCollectClick(PlayingActivity activity, long amount) {
      this.activity = activity;
      this.amount = amount;
   }

   @Override
   public void onClick(View v) {
      PlayingActivity.getDialogHelper(this.activity).handleEvent("3PlayerMagicScreen", "Magic Normal Collect");
      SoundManager.playButtonClick();
      // Disabled right away, so later taps do nothing until the button is enabled again.
      PlayingActivity.getCollectButton(this.activity).setEnabled(false);
      // Both fields grow by amount, and chips is the value stored as chips.
      PlayingActivity.getDialogHelper(this.activity).chips += this.amount;
      PlayingActivity.getDialogHelper(this.activity).collectedBonusChips += this.amount;
      PreferenceManager.setChips(PlayingActivity.getDialogHelper(this.activity).chips);
      // Offline, the new chip total is still stored locally but is not synced here.
      if(PreferenceManager.isNetworkConnected()) {
         OnlineSync.syncData();
      }

      PlayingActivity playing = this.activity;
      PlayingActivity.animateChips(playing, true, (int)PlayingActivity.getChipsView(playing).getX(), (int)PlayingActivity.getChipsView(this.activity).getY());
      // At 3 the counter resets to 0 and every label is rewritten as its amount plus " Chips";
      // below 3 it goes up by one.
      if(PreferenceManager.getPlayingBonusCollectCount() >= 3) {
         PreferenceManager.setPlayingBonusCollectCount(0);

         for(int i = 0; i < this.activity.bonusTexts.length; ++i) {
            this.activity.bonusTexts[i].setText((new StringBuilder(String.valueOf(""))).append(this.activity.bonusAmounts[i]).append(" Chips").toString());
         }
      } else {
         PreferenceManager.setPlayingBonusCollectCount(PreferenceManager.getPlayingBonusCollectCount() + 1);
      }

      playing = this.activity;
      // Uses the counter after the update, which ranges from 0 to 3, so bonusDelays must hold four
      // delays. Example: a collect at count 2 stores 3 and starts bonusDelays[3].
      playing.startBonusTimer(playing.bonusDelays[PreferenceManager.getPlayingBonusCollectCount()]);
   }

   /**
    * Returns the smallest absolute value, the first one on ties, so {-3,3,5} gives -3. Empty input
    * throws, and Integer.MIN_VALUE is always chosen.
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
