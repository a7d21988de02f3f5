/*
 * Holds a How_To_Play activity and a list; run posts a HowToPlayPostTask2 to the UI thread, which
 * reads both fields back through this instance. insertionSort stands alone.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

import java.util.ArrayList;

/**
 * Task that posts the handling of a list of items to the UI thread
 */
public class HowToPlayListTask2 implements Runnable {
    public final How_To_Play play;
    public final ArrayList list;

    public HowToPlayListTask2(How_To_Play play, ArrayList list) {
        this.play = play;
        this.list = list;
    }

    @Override
    public void run() {
        play.runOnUiThread(new HowToPlayPostTask2(this));
    }

    public void insertionSort(int[] values) {
        if (values.length >= 2) {
            for (int i = 1; i < values.length; i++) {
                int key = values[i];
                int j;
                // Larger elements shift one slot right, and strict > keeps equal keys in order.
                for (j = i - 1; j >= 0 && values[j] > key; j--) {
                    values[j + 1] = values[j];
                }
                values[j + 1] = key;
            }
        }
    }
}
