/*
 * Each click on the banner image is passed with its view to Banner_activity.onBannerClick, and the
 * listener keeps only that activity reference.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.Banner_activity;

/**
 * The banner image itself.
 */
public final class BannerAltClickListener implements View.OnClickListener {
    private final Banner_activity activity;

    public BannerAltClickListener(Banner_activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBannerClick(v);
    }
}
