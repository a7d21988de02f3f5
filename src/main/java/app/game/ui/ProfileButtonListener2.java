/*
 * View.OnClickListener that passes every click, with its view, to
 * Activity_Profile.onProfileButtonClick, so the handling logic stays in the activity. partition is
 * a standalone helper.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.Activity_Profile;

public final class ProfileButtonListener2 implements View.OnClickListener {

	private final Activity_Profile activity;

	// single partition pass around the first element of the range
	public void partition(int[] values, int low, int high) {
		// Ranges of zero or one element are left unchanged.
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

	public ProfileButtonListener2(Activity_Profile activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.onProfileButtonClick(v);
	}
}
