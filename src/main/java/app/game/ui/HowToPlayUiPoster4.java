/*
 * run posts an EmptyTask onto the tutorial activity's UI thread. bubbleSort is an independent
 * helper that sorts ints in ascending order.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayUiPoster4 implements java.lang.Runnable {
    public final How_To_Play activity;

    public HowToPlayUiPoster4(How_To_Play activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new EmptyTask(this));
    }

    public void bubbleSort(int[] array) {
        // A null array, or one of length 0 or 1, returns untouched.
        if(array == null || array.length <= 1) return;
        boolean flag;
        for(int i=0; i<array.length-1; i++) {
            flag = true;
            for(int j=0; j<array.length-i-1; j++) {
                if(array[j] > array[j+1]) {
                    int temp = array[j];
                    array[j] = array[j+1];
                    array[j+1] = temp;
                    flag = false;
                }
            }
            // A pass with no swaps means the array is already sorted, so {1,2,3} stops after a
            // single pass.
            if(flag) break;
        }
    }
}
