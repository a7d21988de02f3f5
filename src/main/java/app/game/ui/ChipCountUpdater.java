/*
 * Runs after a rewarded video closes. It adds a chip reward based on the clicked row, saves and
 * syncs it, and plays a chip animation from the anchor view. It then advances a bonus-collect
 * counter that cycles from 0 to 3 and shows the matching bonus value. PlayingAdCloseListener posts
 * it with a two-second delay.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity;

import app.game.OnlineSync;
import utils.PreferenceManager;

/**
 * 廣告關閉後的籌碼更新任務 核心功能:發放籌碼獎勵、播放籌碼動畫並更新獎勵顯示
 */
public class ChipCountUpdater implements Runnable {
    /**
     * Reached through outer.outer to get the activity and rowId from the MagicVideoClickListener
     * behind the close listener.
     */
    public final PlayingAdCloseListener outer;

    public ChipCountUpdater(PlayingAdCloseListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Both fields grow by twice rowId, so a rowId of 50 adds 100 to each. chips is then
        // stored as the chip balance.
        PlayingActivity.getDialogHelper(outer.outer.activity).chips =
                PlayingActivity.getDialogHelper(outer.outer.activity).chips
                        + (outer.outer.rowId * 2L);
        PlayingActivity.getDialogHelper(outer.outer.activity).collectedBonusChips =
                PlayingActivity.getDialogHelper(outer.outer.activity).collectedBonusChips
                        + (outer.outer.rowId * 2L);
        PreferenceManager.setChips(PlayingActivity.getDialogHelper(outer.outer.activity).chips);
        OnlineSync.syncData();
        PlayingActivity.playChipAnimation(
                outer.outer.activity,
                false,
                (int) PlayingActivity.getAnchorView(outer.outer.activity).getX(),
                ((int) PlayingActivity.getAnchorView(outer.outer.activity).getY()));
        // A count of 3 or more resets to 0 and restores each bonus label to its base amount.
        // Otherwise the count rises by one, so 1 becomes 2.
        if (PreferenceManager.getPlayingBonusCollectCount() >= 3) {
            PreferenceManager.setPlayingBonusCollectCount(0);
            for (int i = 0; i < outer.outer.activity.bonusChipTexts.length; i++) {
                outer.outer.activity
                        .bonusChipTexts[i]
                        .setText("" + outer.outer.activity.bonusChipAmounts[i] + " Chips");
            }
        } else {
            PreferenceManager.setPlayingBonusCollectCount(
                    PreferenceManager.getPlayingBonusCollectCount() + 1);
        }
        // Indexed with the updated count, so bonusCollectValues needs entries 0 to 3. After a
        // reset it shows bonusCollectValues[0].
        outer.outer.activity.showBonusCollect(
                outer.outer.activity.bonusCollectValues[PreferenceManager.getPlayingBonusCollectCount()]);
    }

    /** 计算数组最大绝对值 @param arr 输入数组 @return 最大绝对值对应的带符号值 */
    public int findMaxAbs(int[] arr) {
        // An empty array throws. Ties keep the first element seen, so [3, -7, 7] gives -7.
        int maxAbs = arr[0];
        for (int i = 1, n = arr.length; i < n; i++) {
            if (Math.abs(arr[i]) > Math.abs(maxAbs)) {
                maxAbs = arr[i];
            }
        }
        return maxAbs;
    }
}
