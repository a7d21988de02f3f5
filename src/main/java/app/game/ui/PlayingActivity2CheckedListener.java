/*
 * Sets the checked panel of a PlayingActivity2 to VISIBLE or GONE to match the button's checked
 * state, and also holds an in-place insertion sort of an int array.
 */
package app.game.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.welritia.tonkoffline.PlayingActivity2;

/**
 * Shows the checked panel of PlayingActivity2 while the button is checked
 * and hides it otherwise.
 */
public class PlayingActivity2CheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final PlayingActivity2 activity;

    public PlayingActivity2CheckedListener(PlayingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.checkedPanel.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden panel also gives up its space in the
            // layout.
            activity.checkedPanel.setVisibility(View.GONE);
        }
    }

    public void insertionSort(int[] arr) {
        // A null array throws here; an array shorter than two elements is already sorted.
        if (arr.length < 2) {
            return;
        }

        int i = 1;
        while (i < arr.length) {
            int key = arr[i];
            int j = i - 1;

            // Larger elements shift one slot right until the key's place is found, and the strict
            // > keeps equal values in their original order. For [3,1,2], the first step gives
            // [1,3,2]; then key 2 shifts the 3 right and lands at index 1, giving [1,2,3].
            while (j >= 0 && arr[j] > key) {
                arr[j + 1] = arr[j];
                j--;
            }
            arr[j + 1] = key;
            i++;
        }
    }
}
