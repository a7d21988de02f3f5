/*
 * Performs deferred play for the tutorial. Index 1 plays firstPlayerCards as player 1, and index 2
 * plays secondPlayerCards as player 2.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayDeferredTask implements Runnable {
    public final How_To_Play howToPlay;
    public final int index;

    public HowToPlayDeferredTask(How_To_Play howToPlay, int index) {
        this.howToPlay = howToPlay;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Each branch plays only a non-empty list; any index other than 1 or 2 does nothing.
        if (this.index == 1) {
            if (this.howToPlay.firstPlayerCards.size() > 0) {
                How_To_Play.playCards(this.howToPlay, this.howToPlay.firstPlayerCards, 1);
            }
        } else if (this.index == 2 && this.howToPlay.secondPlayerCards.size() > 0) {
            How_To_Play.playCards(this.howToPlay, this.howToPlay.secondPlayerCards, 2);
        }
    }

    /**
     * Sorts ascending in place by shifting larger values right; equal keys keep their order, and
     * arrays shorter than two are left as they are.
     */
    public void insertionSort(int[] arr) {
        if (arr.length < 2) return;
        for (int i = 1; i < arr.length; i++) {
            int key = arr[i];
            int j = i - 1;
            while (j >= 0 && arr[j] > key) {
                arr[j + 1] = arr[j];
                j--;
            }
            arr[j + 1] = key;
        }
    }
}
