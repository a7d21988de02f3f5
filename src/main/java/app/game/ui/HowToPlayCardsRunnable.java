/*
 * Bridges a How_To_Play game and a card list to the UI thread. run posts a HowToPlayStepRunnable
 * built from this object through runOnUiThread, and that step reads the game and cards fields. The
 * class also has an in-place merge of two sorted int runs.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

import java.util.ArrayList;

public class HowToPlayCardsRunnable implements Runnable {
    /**
     * HowToPlayStepRunnable reads only its size, which it passes as the count to
     * How_To_Play.showHand.
     */
    public final ArrayList cards;
    public final How_To_Play game;

    public HowToPlayCardsRunnable(How_To_Play how_To_Play, ArrayList arrayList) {
        this.game = how_To_Play;
        this.cards = arrayList;
    }

    
    public void run() {
        this.game.runOnUiThread(new HowToPlayStepRunnable(this));
    }

    /**
     * Combines sorted vArr[start..mid] and vArr[mid+1..end] into temp, then copies temp back
     * starting at index start. For example, start 2, mid 2, end 3 on a range holding 7 and 5
     * leaves 5 and 7 at indices 2 and 3.
     */
    public void merge(int[] vArr, int start, int mid, int end) {
        int i = 0;
        int[] temp = new int[end - start + 1];

        int left = start, right = mid + 1;
        while (left <= mid && right <= end) {
            if (vArr[left] < vArr[right]) {
                temp[i] = vArr[left];
                i++;
                left++;
            } else {
                temp[i] = vArr[right];
                i++;
                right++;
            }
        }

        // Copy remaining elements from left subarray
        while (left <= mid) {
            temp[i] = vArr[left];
            i++;
            left++;
        }

        // Copy remaining elements from right subarray
        while (right <= end) {
            temp[i] = vArr[right];
            i++;
            right++;
        }

        // Copy sorted elements back to original array
        for (int k = 0; k < temp.length; k++) {
            vArr[start + k] = temp[k];
        }
    }
}
