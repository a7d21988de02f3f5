/*
 * Handles the bonus collect button on the two-player screen. It logs the event, disables the
 * button and adds the bonus amount to the in-memory chip totals. It then stores and syncs chips,
 * animates chips from the chips view, steps the persisted collect counter and starts the next
 * bonus countdown. The counter cycles 0, 1, 2, 3 and back to 0, and on the wrap the bonus labels
 * are refilled from bonusAmounts.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.PlayingActivity2;

import app.game.GameApp;
import app.game.OnlineSync;

import utils.PreferenceManager;

public class PlayingActivity2CollectClick implements View.OnClickListener {
   public final PlayingActivity2 activity;
   public final long amount;

   public PlayingActivity2CollectClick(PlayingActivity2 activity, long amount) {
      this.activity = activity;
      this.amount = amount;
   }

   @Override
   public void onClick(View v) {
      this.activity.dialogHelper.handleEvent("2PlayerMagicScreen", "Magic Normal Collect");
      SoundManager.playButtonClick();
      // Disabled here, so further taps add nothing until the button is enabled again.
      PlayingActivity2.getCollectButton(this.activity).setEnabled(false);
      GameApp helper = this.activity.dialogHelper;
      // Both fields grow by amount, and chips is what gets stored as chips.
      helper.chips += this.amount;
      helper.collectedBonusChips += this.amount;
      PreferenceManager.setChips(helper.chips);
      // Sync is called every time, with no connectivity check first.
      OnlineSync.syncData();
      PlayingActivity2 playing = this.activity;
      PlayingActivity2.animateChips(playing, true, (int)PlayingActivity2.getChipsView(playing).getX(), (int)PlayingActivity2.getChipsView(this.activity).getY());
      // When the counter reaches 3 it wraps to 0 and every label is reset to its amount followed
      // by " Chips". Otherwise the counter is incremented, so successive collects move it
      // 0→1→2→3→0.
      if(PreferenceManager.getPlayingBonusCollectCount() >= 3) {
         PreferenceManager.setPlayingBonusCollectCount(0);

         for(int i = 0; i < this.activity.bonusTexts.length; ++i) {
            this.activity.bonusTexts[i].setText((new StringBuilder(String.valueOf(""))).append(this.activity.bonusAmounts[i]).append(" Chips").toString());
         }
      } else {
         PreferenceManager.setPlayingBonusCollectCount(PreferenceManager.getPlayingBonusCollectCount() + 1);
      }

      // The delay is looked up with the updated counter, which can be 3, so bonusDelays needs at
      // least four entries. Example: a collect at count 2 stores 3 and starts bonusDelays[3].
      this.activity.startBonusTimer(this.activity.bonusDelays[PreferenceManager.getPlayingBonusCollectCount()]);
   }

   /**
    * Product of 1..n as a long. Negative n throws, 0 returns 1, and results past 20! wrap.
    */
   public long factorial(int n) {
      long result = 1L;
      if (n < 0) {
         throw new ArithmeticException("n < 0");
      }

      for (int i = 1; i <= n; i++) {
         result *= i;
      }

      return result;
   }
}
