package app.game;

import android.graphics.drawable.Drawable;

public class MaxAbsDrawableListener implements f.e.a.g.e_2<Drawable> {
    public MaxAbsDrawableListener(GameApp gameApp) {

    }

    @Override
    public boolean a(f.e.a.c.b.A e, Object model, f.e.a.g.a.a_2 target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean a(Object resource, Object model, f.e.a.g.a.a_2 target, f.e.a.c.a_2 dataSource, boolean isFirstResource) {
        return false;
    }

    /**
     * Returns the signed element with the largest magnitude. For example, [-5,3,5] gives -5,
     * because ties keep the earlier one. An empty array throws.
     */
    public int maxAbsValue(int[] nums) {
        int result = nums[0];
        for (int i = 1, length = nums.length; i < length; i++) {
            // Math.abs(Integer.MIN_VALUE) is negative, so MIN_VALUE never wins this comparison.
            if (Math.abs(nums[i]) > Math.abs(result)) {
                result = nums[i];
            }
        }
        return result;
    }
}
