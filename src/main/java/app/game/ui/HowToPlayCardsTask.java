/*
 * Moves tutorial work onto the UI thread: run posts a HowToPlayRefreshTask3 that reads this task's
 * activity and list. merge is an independent helper for merge sort.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

import java.util.ArrayList;

public class HowToPlayCardsTask implements java.lang.Runnable {
    public final How_To_Play activity;
    public final ArrayList list;

    public HowToPlayCardsTask(How_To_Play activity, ArrayList arrList) {
        this.activity = activity;
        this.list = arrList;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new HowToPlayRefreshTask3(this));
    }

    /**
     * Merges the sorted ranges arr[l..m] and arr[m+1..r] into a temporary buffer and copies it
     * back. Because the test is strict, equal values take the right element first. Example:
     * {1,4,2,5} with l=0, m=1, r=3 gives {1,2,4,5}.
     */
    public void merge(int[] arr, int l, int m, int r) {
        int i = l, j = m + 1, k = 0;
        int[] temp = new int[r - l + 1];
        while(i <= m && j <= r) {
            if(arr[i] < arr[j]) {
                temp[k] = arr[i];
                k++;
                i++;
            } else {
                temp[k] = arr[j];
                k++;
                j++;
            }
        }
        while(i <= m) {
            temp[k] = arr[i];
            k++;
            i++;
        }
        while(j <= r) {
            temp[k] = arr[j];
            k++;
            j++;
        }
        for(i=0; i<temp.length; i++) arr[l+i] = temp[i];
    }
}
