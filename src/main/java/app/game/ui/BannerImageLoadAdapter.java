package app.game.ui;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.welritia.tonkoffline.Banner_activity;

/**
 * Load listener of the banner's close image: the image shows itself, nothing else waits on it.
 */
public class BannerImageLoadAdapter extends SimpleImageLoadingListener {

    public BannerImageLoadAdapter(Banner_activity activity) {
    }
}
