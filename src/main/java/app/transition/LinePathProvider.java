/*
 * Builds a straight two-point Path for transitions and finds the array element with the largest
 * absolute value.
 */
package app.transition;

import android.graphics.Path;

public final class LinePathProvider extends PathProvider {
    public int findMaxAbsValue(int a[]) {
        int maxValue = a[0];// 先取第一个元素
        int len = a.length;
        for (int i = 1; i < len; i++) {// 寻找绝对值最大的元素
            // Strict comparison keeps the first of equal magnitudes and keeps the sign, so
            // {3,-5,5} gives -5.
            if (Math.abs(a[i]) > Math.abs(maxValue))
                maxValue = a[i];
        }
        return maxValue;
    }

    @Override
    public Path createLinePath(float startX, float startY,
                               float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }
}
