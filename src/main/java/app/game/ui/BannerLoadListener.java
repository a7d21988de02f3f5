package app.game.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.welritia.tonkoffline.Banner_activity;

/**
 * Load listener of the banner image: the spinner shows until the image (or the fail image) is in.
 */
public class BannerLoadListener extends SimpleImageLoadingListener {
    public final Banner_activity activity;

    public BannerLoadListener(Banner_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
