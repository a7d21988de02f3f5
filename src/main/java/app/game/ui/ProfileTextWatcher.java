/*
 * Keeps the cursor of the profile name field at the end of its text, both before and after each
 * edit. onTextChanged does nothing.
 */
package app.game.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.welritia.tonkoffline.Activity_Profile;

public class ProfileTextWatcher implements TextWatcher {
    public final Activity_Profile activity;

    public ProfileTextWatcher(Activity_Profile activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The text length is the position just past the last character, which is a valid
        // setSelection index.
        this.activity.binding.editName.setSelection(this.activity.binding.editName.getText().length());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The length is read again here because the edit may have changed it since
        // beforeTextChanged.
        this.activity.binding.editName.setSelection(this.activity.binding.editName.getText().length());
    }

    /**
     * Partitions values[low..high] around the first element so that smaller or equal items end up
     * left of the pivot and larger or equal items right of it. For example, [3,1,4,2] becomes
     * [2,1,3,4].
     */
    public void partition(int[] values, int low, int high) {
        if (low >= high) {
            return;
        }
        int pivot = values[low];
        while (low < high) {
            while (low < high && values[high] >= pivot) {
                high--;
            }
            if (low < high) {
                values[low] = values[high];
                low++;
            }
            while (low < high && values[low] <= pivot) {
                low++;
            }
            if (low < high) {
                values[high] = values[low];
                high--;
            }
        }
        values[low] = pivot;
    }
}
