/*
 * Glide drawable listener that leaves every load outcome to Glide by returning false, plus a
 * helper that finds the element of largest magnitude.
 */
package app.game;

import android.graphics.drawable.Drawable;

public class MaxAbsDrawableListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public MaxAbsDrawableListener(GameApp gameApp) {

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
     * Returns the element itself with its sign kept; strict > keeps the first of tied magnitudes,
     * so [3,-5,5] gives -5. An empty array throws at nums[0].
     */
    public int maxAbsValue(int[] nums) {
        int result = nums[0];
        for (int i = 1, length = nums.length; i < length; i++) {
            if (Math.abs(nums[i]) > Math.abs(result)) {
                result = nums[i];
            }
        }
        return result;
    }
}
