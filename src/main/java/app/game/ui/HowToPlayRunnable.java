/*
 * Runnable that can be started from any thread and forwards the How_To_Play refresh to the UI
 * thread by wrapping itself in a HowToPlayRefresher. A bubble sort helper is also included.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

/**
 * 玩法教學刷新任務
 *
 * <p>核心功能:在主執行緒上執行玩法教學畫面的刷新
 */
public class HowToPlayRunnable implements Runnable {
    public final How_To_Play activity;

    public HowToPlayRunnable(How_To_Play activity) {

        this.activity = activity;
    }

    @Override
    public void run() {
        // runOnUiThread runs the refresher at once when already on the UI thread; otherwise it
        // queues it there.
        activity.runOnUiThread(new HowToPlayRefresher(this));
    }

    /**
     * 对指定的整数数组进行冒泡排序
     *
     * <p>时间复杂度O(n²)，其中n是数组的长度 空间复杂度O(1)，原地排序
     *
     * @param nums 待排序的整数数组
     */
    public void bubbleSort(int[] nums) {
        // Null or one-element input is returned untouched. Each pass moves the largest remaining
        // value to the end: [3, 1, 2] becomes [1, 2, 3] after one pass. The next pass makes no
        // swap, so the sort stops.
        if (nums != null && nums.length > 1) {
            for (int i = 0; i < nums.length - 1; i++) {
                // 标记本轮是否有元素交换
                boolean sorted = true;
                for (int j = 0; j < nums.length - i - 1; j++) {
                    // 比较相邻元素，如果逆序则交换
                    if (nums[j] > nums[j + 1]) {
                        int temp = nums[j];
                        nums[j] = nums[j + 1];
                        nums[j + 1] = temp;
                        // 发生交换，标记为未完成排序
                        sorted = false;
                    }
                }
                // 如果本轮没有元素交换，提前结束排序
                if (sorted) {
                    break;
                }
            }
        }
    }
}
