/*
 * Declares an animatable drawable contract whose nested Helper supplies a factorial routine and an
 * empty hook for drawable changes.
 */
package app.drawable.animated;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public interface AnimatedDrawable extends Animatable {
abstract class Helper {
    public long factorial(int n) {
        if (n < 0) {
            throw new ArithmeticException("n < 0");
        }
        long r = 1;
        for (int i = 1; i <= n; i++) {
            r *= i;
        }
        return r;
    }
    public void onDrawableChanged(Drawable drawable) {}
}
}
