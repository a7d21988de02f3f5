/*
 * Carries a list of tutorial items and on run posts HowToPlayResetTask on the UI thread. That task
 * reads only the list's size, using it as the new card count. The list is kept as a public final
 * field for that purpose.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

import java.util.ArrayList;

public class HowToPlayListTask implements Runnable {
    public final How_To_Play howToPlay;
    public final ArrayList items;

    public HowToPlayListTask(How_To_Play howToPlay, ArrayList items) {
        this.howToPlay = howToPlay;
        this.items = items;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.howToPlay.runOnUiThread(new HowToPlayResetTask(this));
    }

    /**
     * Sorts ascending in place; each pass moves the largest remaining value to the end, stopping
     * early when nothing swaps.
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
