/*
 * Waits for the first global layout of the given FrameLayout, then unregisters itself and starts a
 * How_To_Play.LayoutTask, so the task starts once and only after the layout has been laid out.
 */
package app.game.ui;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final How_To_Play play;
    public final FrameLayout layout;


    public HowToPlayLayoutListener(How_To_Play play, FrameLayout layout) {
        this.play = play;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        int sdkInt = Build.VERSION.SDK_INT;
        // Global layout fires on every layout pass, so without this removal a new LayoutTask would
        // start each time.
        this.layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        new How_To_Play.LayoutTask(play).execute(new Void[0]);
    }

    public void insertionSort(int[] arr) {
        // A one-element or empty array returns unchanged; the loop inserts each arr[i] into the
        // sorted prefix before it.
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
