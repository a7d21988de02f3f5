/*
 * Click handler for leaving a PlayingActivity2 game. It prepares the exit, plays the click sound,
 * bumps the DB_COUNT5 counter, resets two other counters and clears the dialog helper's timeout.
 * If the game has started, it also animates the button, stops and hides the turn timer, hides the
 * overlay, sends 8888 and sets hasShownAd. It sends 777 to Dashboard.uiHandler in either case,
 * then cleans up, dismisses the active dialog and finishes the activity.
 */
package app.game.ui;

import android.os.Message;
import android.view.View;

import com.welritia.tonkoffline.Dashboard;
import com.welritia.tonkoffline.PlayingActivity2;

import utils.MagicTextView;
import utils.PreferenceManager;

/**
 * 離開遊戲按鈕監聽器 核心功能:重置計數、停止計時器、通知 Dashboard 並關閉界面
 */
public class PlayClickListener implements View.OnClickListener {
    public final PlayingActivity2 activity;
    public final MagicTextView view;

    public PlayClickListener(PlayingActivity2 activity, MagicTextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        PlayingActivity2.prepareExit(activity);
        SoundManager.playButtonClick();

        // 更新統計計數
        int playCount = PreferenceManager.preferences.getInt("DB_COUNT5", 0);
        // Written through the shared editor with apply(), so the write is asynchronous. A missing
        // key starts at 0 and becomes 1.
        PreferenceManager.editor.putInt("DB_COUNT5", playCount + 1).apply();
        PreferenceManager.setGameCountRate(0);
        PreferenceManager.setPlayingBonusCollectCount(0);

        activity.dialogHelper.timeoutMillis = 0;

        if (activity.gameStarted) {
            view.startAnimation(activity.clickAnimation);
            if (activity.turnTimer != null) {
                activity.turnTimer.cancel();
                // Setting the timer to null after cancel means later checks see no running timer.
                activity.turnTimer = null;
                activity.timerText.setText("");
                activity.timerText.setVisibility(View.GONE);
            }
            if (activity.overlay != null) {
                ((View) activity.overlay).setVisibility(View.GONE);
            }
            // Each message is sent only when a handler exists; with no handler, nothing is
            // notified.
            if (Dashboard.uiHandler != null) {
                Message msg = new Message();
                msg.what = 8888;
                Dashboard.uiHandler.sendMessage(msg);
            }
            activity.dialogHelper.hasShownAd = true;
        }

        if (Dashboard.uiHandler != null) {
            Message msg = new Message();
            msg.what = 777;
            Dashboard.uiHandler.sendMessage(msg);
        }

        // Cleanup and dialog dismissal come before finish(), so the dialog is closed before the
        // activity goes away.
        activity.cleanUp();
        activity.dialogHelper.dismissDialogSafely(activity.activeDialog);
        activity.finish();
    }

    /** 計算數組中絕對值最小的元素 @param arr 輸入數組 @return 絕對值最小的元素（若有多個，返回第一個遇到的） */
    public int findMinAbs(int[] arr) {
        // An empty array throws here. Ties keep the first element seen, so [-2, 2] gives -2.
        int minAbsValue = arr[0];
        int minAbsSum = Math.abs(minAbsValue);

        for (int i = 1; i < arr.length; i++) {
            int currentAbsSum = Math.abs(arr[i]);
            if (currentAbsSum < minAbsSum) {
                minAbsSum = currentAbsSum;
                minAbsValue = arr[i];
            }
        }
        return minAbsValue;
    }
}
