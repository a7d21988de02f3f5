/*
 * Runnable that sends a showVideoAd message to Dashboard.uiHandler when its parent listener is
 * enabled, that handler exists and the app is not in debug mode. It then always schedules
 * DialogShowingCheck on PlayingActivity.handler half a second later to close any open dialog.
 */
package app.game.ui;

import android.os.Message;

import com.welritia.tonkoffline.Dashboard;
import com.welritia.tonkoffline.PlayingActivity;

public class PlayingPollTask implements Runnable {
    public final PlayingCardAnimListener parent;

    public PlayingPollTask(PlayingCardAnimListener asyncTaskK3CardDistribution) {
        this.parent = asyncTaskK3CardDistribution;
    }

    @Override
    public void run() {
        if (parent.enabled && Dashboard.uiHandler != null && !app.game.GameApp.isDebug) {
            Message message = new Message();
            message.what = app.game.MergeSorter.showVideoAd;
            Dashboard.uiHandler.sendMessage(message);
        }
        PlayingActivity.handler.postDelayed(new DialogShowingCheck(this), 500L);
    }

    /**
     * Ascending in-place insertion sort; fewer than two elements return at once.
     */
    public void insertionSort(int[] arr) {
        if (arr.length < 2) {
            return;
        }
        for (int i = 1; i < arr.length; i++) {
            int key = arr[i];
            int j = i - 1;
            while (j >= 0 && arr[j] > key) {
                int j2 = j + 1;
                arr[j2] = arr[j];
                j--;
            }
            arr[j + 1] = key;
        }
    }
}
