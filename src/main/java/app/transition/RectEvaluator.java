/*
 * Interpolates Rect values for property animations, optionally writing into one reused Rect, and
 * carries an in-place quicksort for int arrays.
 */
package app.transition;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator {
    public void quickSort(int[] number, int low, int high) {
        int i, j, pos;
        if (low >= high) {
            return;
        }
        i = low;
        j = high;
        // pos为基准值，划分后递归排序两侧
        pos = number[i];
        // The pivot slot acts as a hole that is filled alternately from the right and the left,
        // and pos fills the last hole; for example {3,1,4,2} becomes {2,1,3,4} before both sides
        // recurse.
        while (i < j) {
            while (i < j && number[j] >= pos) {
                j--;
            }
            if (i < j) {
                number[i] = number[j];
                i++;
            }
            while (i < j && number[i] <= pos) {
                i++;
            }
            if (i < j) {
                number[j] = number[i];
                j--;
            }
        }
        number[i] = pos;
        quickSort(number, low, i - 1);
        quickSort(number, i + 1, high);
    }
    public Rect cachedRect;
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Rect start = (Rect) startValue;
        Rect end = (Rect) endValue;
        int left, top, right, bottom;
        // Each edge moves by its delta times fraction, and the int cast truncates toward zero, so
        // a left edge going from 0 to 10 at 0.25 gives 2.
        left = start.left + (int) ((end.left - start.left) * fraction);
        top = start.top + (int) ((end.top - start.top) * fraction);
        right = start.right + (int) ((end.right - start.right) * fraction);
        bottom = start.bottom + (int) ((end.bottom - start.bottom) * fraction);
        // 已设置复用的rect时直接修改并返回，否则新建
        if (cachedRect == null) {
            return new Rect(left, top, right, bottom);
        } else {
            // Callers then share one instance, and the next call overwrites it.
            cachedRect.set(left, top, right, bottom);
        }
        return cachedRect;
    }
}
