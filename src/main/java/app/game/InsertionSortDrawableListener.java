/*
 * Glide drawable listener whose callbacks both return false so Glide's default handling runs,
 * bundled with an in-place insertion sort; the GameApp argument is unused.
 */
package app.game;

import android.graphics.drawable.Drawable;

public class InsertionSortDrawableListener implements com.bumptech.glide.request.RequestListener<Drawable> {

    public InsertionSortDrawableListener(GameApp gameApp) {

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
     * Each pass lifts nums[i] and shifts greater items one place right until its slot is found.
     * For [2,3,1] at i=2, 3 and 2 move right and 1 goes to index 0. A null array throws at the
     * length check.
     */
    public void insertionSort(int[] nums) {
        if (nums.length < 2) {
            return;
        }

        for (int i = 1; i < nums.length; i++) {
            int currentElement = nums[i];
            int k = i - 1;
            while (k >= 0 && nums[k] > currentElement) {
                nums[k + 1] = nums[k];
                k--;
            }
            nums[k + 1] = currentElement;
        }
    }
}
