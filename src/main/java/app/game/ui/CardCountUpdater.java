package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

import app.game.GameApp;
import app.game.OnlineSync;
import utils.PreferenceManager;

/**
 * 廣告關閉後的籌碼更新任務 核心功能:發放籌碼獎勵、播放籌碼動畫並更新獎勵顯示
 */
public class CardCountUpdater implements Runnable {

    public final PlayingActivity2AdCloseListener outer;

    public CardCountUpdater(PlayingActivity2AdCloseListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        PlayingActivity2 activity = outer.outer.activity;
        GameApp helper = activity.dialogHelper;

        // 發放籌碼獎勵並同步數據
        helper.chips += (outer.outer.rowId * 2L);
        // This gets the same increment as chips, so a rowId of 50 adds 100 here too.
        helper.collectedBonusChips += (outer.outer.rowId * 2L);
        // chips, not collectedBonusChips, is what gets saved as chips.
        PreferenceManager.setChips(helper.chips);
        OnlineSync.syncData();

        // 播放籌碼動畫
        float x = PlayingActivity2.getAnchorView(activity).getX();
        float y = PlayingActivity2.getAnchorView(activity).getY();
        PlayingActivity2.playChipAnimation(activity, false, (int) x, (int) y);

        // 更新獎勵顯示文案
        int currentCollectCount = PreferenceManager.getPlayingBonusCollectCount();
        // At 3 the count wraps to 0 and the labels reset; otherwise it rises by one, so it stays
        // within 0 to 3.
        if (currentCollectCount >= 3) {
            PreferenceManager.setPlayingBonusCollectCount(0);
            for (int i = 0; i < activity.bonusChipTexts.length; i++) {
                activity.bonusChipTexts[i].setText("" + activity.bonusChipAmounts[i] + " Chips");
            }
        } else {
            PreferenceManager.setPlayingBonusCollectCount(currentCollectCount + 1);
        }

        // The count is read after the update, so bonusCollectValues must hold at least four
        // entries.
        activity.showBonusCollect(activity.bonusCollectValues[PreferenceManager.getPlayingBonusCollectCount()]);
    }

    /** 整數階乘 @param n 非負整數 @return n! @throws ArithmeticException 當 n < 0 時 */
    public long factorial(int n) {
        // n = 0 gives 1. Results are exact up to n = 20; from 21 on, the long product wraps
        // silently.
        if (n < 0) {
            throw new ArithmeticException("n < 0");
        }
        long result = 1;
        for (int i = 1; i <= n; i++) {
            result *= i;
        }
        return result;
    }
}
