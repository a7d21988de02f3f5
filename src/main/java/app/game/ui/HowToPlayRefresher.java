/*
 * Runs on the UI thread for the How_To_Play screen. It reports progress from the pending item
 * count, merges pending items into the step list and refreshes the views. It then schedules
 * HowToPlayDelayTask2 after stepDelay, or, when no steps are left, sets the playback state to
 * false, false. HowToPlayRunnable posts it.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

import java.util.ArrayList;

/**
 * 玩法教學刷新任務
 *
 * <p>核心功能:更新教學進度、刷新畫面，並排程下一步或結束播放
 */
public class HowToPlayRefresher implements Runnable {
    public final HowToPlayRunnable outer;

    public HowToPlayRefresher(HowToPlayRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Progress is updated before the merge, so it sees the pending count as it was before
        // merging.
        How_To_Play.updateProgress(outer.activity, outer.activity.pendingItems.size(), true);
        if (outer.activity.pendingItems.size() > 0) {
            // 合併後保留原先的清單引用
            ArrayList<String> steps = outer.activity.stepCards;
            How_To_Play.mergePending(outer.activity, steps, outer.activity.pendingItems);
            outer.activity.stepCards = steps;
        }
        How_To_Play.refreshViews(outer.activity);

        // Checked after merging, so steps that were just merged keep the sequence going.
        if (outer.activity.stepCards.size() > 0) {
            How_To_Play.handler.postDelayed(
                    new HowToPlayDelayTask2(this), outer.activity.stepDelay);
        } else {
            outer.activity.setPlaybackState(false, false);
        }
    }

    /**
     * 計算數組中絕對值最小的元素
     *
     * @param arr 輸入數組
     * @return 絕對值最小的元素（若有多個，返回第一個遇到的）
     */
    public int findMinAbs(int[] arr) {
        // Keeps the best absolute value beside the element, so each step computes only one new
        // absolute value. [-3, 2, -2] gives 2.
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
