/*
 * Holds the tutorial activity, a target ImageView and that view's index. On run it hands itself to
 * HowToPlayRevealTask on the UI thread. That task reveals the view and compares the index with the
 * tutorial's first and second image indices. The fields are public and final so that task can read
 * them through its owner.
 */
package app.game.ui;

import android.widget.ImageView;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayImageTask implements Runnable {
    public final How_To_Play howToPlay;
    public final int index;
    public final ImageView view;

    public HowToPlayImageTask(How_To_Play howToPlay, ImageView view, int index) {
        this.howToPlay = howToPlay;
        this.view = view;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.howToPlay.runOnUiThread(new HowToPlayRevealTask(this));
    }

    /**
     * Sorts ascending in place; a pass with no swap stops early, so sorted input costs one pass.
     */
    public void bubbleSort(int[] arr) {
        if (arr == null || arr.length <= 1) {
            return;
        }
        boolean swapped;
        for (int i = 0; i < arr.length - 1; i++) {
            swapped = false;
            for (int j = 0; j < arr.length - i - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j+1];
                    arr[j+1] = temp;
                    swapped = true;
                }
            }
            if (!swapped) break;
        }
    }
}
