/*
 * Forwards a view click to the controller's onCloseClick, passing along the SoundManager captured
 * at construction.
 */
package app.game;

import android.view.View;

import app.game.ui.SoundManager;

public final class ItemClickListener implements View.OnClickListener {

    private final GameApp controller;
    private final SoundManager item;

    /**
     * Runs one partition pass over arr[low..high] with arr[low] as the pivot. Values from the
     * right fill holes on the left and the other way round until the two pointers meet, and the
     * pivot is placed there. Afterwards, values left of it are no larger and values right of it
     * are no smaller. There is no recursion, so the range is not fully sorted.
     */
    public void partitionRange(int[] arr, int low, int high) {
        if (low >= high) {
            return;
        }
        int pivot = arr[low];
        int left = low;
        int right = high;
        while (left < right) {
            while (left < right && arr[right] >= pivot) {
                right--;
            }
            if (left < right) {
                arr[left] = arr[right];
                left++;
            }
            while (left < right && arr[left] <= pivot) {
                left++;
            }
            if (left < right) {
                arr[right] = arr[left];
                right--;
            }
        }
        arr[left] = pivot;
    }
    public ItemClickListener(GameApp dialog, SoundManager info) {
        controller = dialog;
        item = info;
    }

    public void onClick(View v) {
        controller.onCloseClick(item, v);
    }
}
