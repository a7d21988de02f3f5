/*
 * Glide request listener for drawables whose two callbacks both return false, so Glide goes on
 * with its default handling; the GameApp passed in is not kept. It also offers an int
 * absolute-value helper.
 */
package app.game;

import android.graphics.drawable.Drawable;

public class AbsDrawableListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public AbsDrawableListener(GameApp gameApp) {

    }

    @Override
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    /**
     * Negates only negative input, so -7 gives 7 and 7 stays 7.
     */
    public int abs(int i) {
        if (i < 0) {
            return -i;
        } else {
            return i;
        }
    }
}
