/*
 * Animator listener that copies each animated float into one slot of a ScaledDrawable's shared
 * scales array and asks the drawable to redraw. It also holds a hole-filling quicksort partition
 * step.
 */
package app.game;

import android.animation.ValueAnimator;

public class FloatArrayUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ScaledDrawable owner;
    public final int index;

    public FloatArrayUpdater(ScaledDrawable drawable, int index) {
        this.owner = drawable;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator. getScales hands back the drawable's own array,
        // so this write changes the drawable; with three entries, index must be 0 to 2.
        ScaledDrawable.getScales(this.owner)[this.index] = ((Float) animation.getAnimatedValue()).floatValue();
        this.owner.invalidateSelf();
    }

    /**
     * Partitions nums[low..high] around nums[low]: slots are filled alternately from the right and
     * the left until the pointers meet, and the pivot lands there. For example, [3,1,4,2] over
     * 0..3 becomes [2,1,3,4].
     */
    public void partition(int[] nums, int low, int high) {
        if (low < high) {
            int pivot = nums[low];
            int i = low;
            int j = high;

            while (i < j) {
                while (i < j && nums[j] >= pivot) {
                    j--;
                }

                if (i < j) {
                    nums[i++] = nums[j];
                }

                while (i < j && nums[i] <= pivot) {
                    i++;
                }

                if (i < j) {
                    nums[j--] = nums[i];
                }
            }

            nums[i] = pivot;
        }
    }
}
