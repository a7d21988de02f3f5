/*
 * Runnable that, when run, asks PlayingActivity2.restartGame to restart the held activity. It also
 * carries a standalone helper that returns the array element of smallest absolute value.
 */
package app.game.ui;

import com.welritia.tonkoffline.PlayingActivity2;

/** 觸發 PlayingActivity2 重新開始遊戲的任務 */
public class ActivityRestarter implements Runnable {

    public final PlayingActivity2 activity;

    public ActivityRestarter(PlayingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PlayingActivity2.restartGame(activity);
    }

    /** 找出数组中绝对值最小的元素 @param arr 输入数组 @return 绝对值最小的元素（若有多值取第一个） */
    public int findMinAbs(int[] arr) {
        // An empty array throws here. Ties keep the first element seen, so [-2, 2] gives -2.
        int minAbs = arr[0];
        for (int i = 1; i < arr.length; i++) {
            if (Math.abs(arr[i]) < Math.abs(minAbs)) {
                minAbs = arr[i];
            }
        }
        return minAbs;
    }
}
