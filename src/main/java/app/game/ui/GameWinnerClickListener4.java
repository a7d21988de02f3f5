/*
 * Forwards clicks to Activity_GameWinner2.onDialogOkClicked, passing the clicked view, using the
 * activity given at construction. The class also has an in-place merge step for int arrays.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.Activity_GameWinner2;

public final class GameWinnerClickListener4 implements View.OnClickListener {
    private final Activity_GameWinner2 activity;

    /**
     * Merges the sorted runs vArr[start..mid] and vArr[mid+1..end] into a temporary array of end -
     * start + 1 values, then copies it back over the same range. Both runs must already be sorted;
     * for example, [1,4,2,3] with mid 1 becomes [1,2,3,4].
     */
    public void merge(int[] vArr, int start, int mid, int end) {
        int i = start, j = mid + 1, k = 0;
        int[] temp = new int[end - start + 1];

        while (i <= mid && j <= end) {
            if (vArr[i] < vArr[j]) {
                temp[k] = vArr[i];
                k++;
                i++;
            } else {
                temp[k] = vArr[j];
                k++;
                j++;
            }
        }

        // Copy remaining elements from left subarray
        while (i <= mid) {
            temp[k] = vArr[i];
            k++;
            i++;
        }

        // Copy remaining elements from right subarray
        while (j <= end) {
            temp[k] = vArr[j];
            k++;
            j++;
        }

        // Copy sorted elements back to original array
        for (i = 0; i < temp.length; i++) {
            vArr[start + i] = temp[i];
        }
    }

    public GameWinnerClickListener4(Activity_GameWinner2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onDialogOkClicked(view);
    }
}
