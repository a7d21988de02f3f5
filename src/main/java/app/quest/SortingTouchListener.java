/*
 * Touch listener that consumes every event without acting on it. QuestAdapter uses it to make its
 * seek bars read-only. The constructor ignores its adapter.
 */
package app.quest;

import android.view.MotionEvent;
import android.view.View;

public class SortingTouchListener implements View.OnTouchListener {

    public SortingTouchListener(QuestAdapter questAdapter) {
    }

    /**
     * Shifts larger elements right until the held value fits. Example: {3,1,2} becomes {1,2,3}.
     */
    public void insertionSort(final int[] numbers) {
        if (numbers.length < 2) {
            return;
        }

        int i, j, temp;
        int len = numbers.length;

        for (i = 1; i < len; i++) {
            temp = numbers[i];
            j = i - 1;

            while (j >= 0 && numbers[j] > temp) {
                numbers[j + 1] = numbers[j];
                j--;
            }

            numbers[j + 1] = temp;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true marks the touch as handled, so the view's own handling does not run.
        return true;
    }
}
