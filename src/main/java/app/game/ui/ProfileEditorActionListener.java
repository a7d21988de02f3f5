/*
 * Passes each editor action (view, action id and key event) to Activity_Profile.handleEditorAction
 * and returns its result, which tells the TextView whether the action was consumed.
 */
package app.game.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.welritia.tonkoffline.Activity_Profile;

public final class ProfileEditorActionListener implements TextView.OnEditorActionListener {

	private final Activity_Profile activity;

	public int closestToZero(int[] values) {
		// An empty array throws ArrayIndexOutOfBoundsException.
		int result = values[0];
		int length = values.length;
		for (int i = 1; i < length; i++) {
			if (Math.abs(values[i]) < Math.abs(result)) {
				result = values[i];
			}
		}
		return result;
	}

	public ProfileEditorActionListener(Activity_Profile activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onEditorAction(TextView v, int arg1, KeyEvent event) {
		return activity.handleEditorAction(v, arg1, event);
	}
}
