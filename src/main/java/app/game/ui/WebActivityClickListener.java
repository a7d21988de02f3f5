/*
 * On each click, plays the shared button sound through SoundManager and then finishes the
 * WebActivity; closestToZero stands alone.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.WebActivity;

/**
 * On click listener for web view
 */
public class WebActivityClickListener implements View.OnClickListener {
    public final WebActivity activity;

    public WebActivityClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonClick();
        activity.finish();
    }

    public int closestToZero(int[] values) {
        int result = values[0];
        int length = values.length;
        for (int i = 1; i < length; i++) {
            // Strict < keeps the earliest of equal magnitudes, e.g. [-1,1] gives -1.
            if (Math.abs(values[i]) < Math.abs(result)) {
                result = values[i];
            }
        }
        return result;
    }
}
