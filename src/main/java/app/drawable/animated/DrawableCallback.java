/*
 * Forwards a child Drawable's invalidate, schedule and unschedule callbacks to the owning
 * AnimatedDrawer, so the child's redraws and timed frames run through the owner; it also carries
 * an in-place merge of two sorted array runs.
 */
package app.drawable.animated;

import android.graphics.drawable.Drawable;

public class DrawableCallback implements Drawable.Callback {
    @Override
    public void invalidateDrawable(Drawable who) {
        owner.invalidateSelf();
    }
    public final AnimatedDrawer owner;

    public DrawableCallback(AnimatedDrawer owner) {
        this.owner = owner;
    }
    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        owner.scheduleSelf(what, when);
    }
    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {

        owner.unscheduleSelf(what);
    }
    /**
     * Both a[start..mid] and a[mid+1..end] must already be ascending; for example {1,4,2,3} with
     * 0, 1, 3 becomes {1,2,3,4}. On equal values the right run's element is copied first.
     */
    public void mergeSort(int[] a, int start, int mid, int end) {
        int[] t = new int[end - start + 1];
        int i = start;
        int j = mid + 1;
        int k = 0;
        while (i <= mid && j <= end) {
            if (a[i] < a[j]) {
                t[k] = a[i];
                k++;
                i++;
            } else {
                t[k] = a[j];
                k++;
                j++;
            }
        }
        while (i <= mid) {
            t[k] = a[i];
            k++;
            i++;
        }
        while (j <= end) {
            t[k] = a[j];
            k++;
            j++;
        }
        for (i = 0; i < t.length; i++) {
            a[start + i] = t[i];
        }
    }
}
