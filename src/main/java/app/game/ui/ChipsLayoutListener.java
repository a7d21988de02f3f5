/*
 * Waits for the first global layout pass of the chips screen's root layout, then starts the
 * billing setup task. The listener removes itself before starting the task. Without that, every
 * later layout pass would fire the callback again and start another task.
 */
package app.game.ui;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.tonkoffline.Buy_Chips;

public class ChipsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Buy_Chips chipsActivity;
    public final ConstraintLayout rootLayout;

    public ChipsLayoutListener(Buy_Chips chipsActivity, ConstraintLayout rootLayout) {
        this.chipsActivity = chipsActivity;
        this.rootLayout = rootLayout;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        this.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // new Void[0] passes an empty argument list to the task's execute.
        new Buy_Chips.BillingInitTask(this.chipsActivity).execute(new Void[0]);
    }

    /**
     * Sorts ascending in place by shifting larger values right. Equal keys keep their order
     * because the shift test is strict. Arrays shorter than two are returned untouched.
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
