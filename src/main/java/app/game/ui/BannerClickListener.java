/*
 * Each click on the banner screen's close image is passed with its view to
 * Banner_activity.onCloseClick, and the listener keeps only the activity.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.Banner_activity;

/**
 * Close image of the banner screen.
 */
public final class BannerClickListener implements View.OnClickListener {
    private final Banner_activity activity;

    public BannerClickListener(Banner_activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onCloseClick(v);
    }
}
