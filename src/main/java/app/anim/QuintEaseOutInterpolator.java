/*
 * Maps animation progress through (input - 1)^5 + 1, so progress starts fast and slows to a stop;
 * for example, 0.5 gives 0.96875.
 */
package app.anim;

import android.view.animation.Interpolator;

/**
 * A fifth-order ease out interpolator.
 */
public final class QuintEaseOutInterpolator implements Interpolator {

	@Override
	public float getInterpolation(float input) {
		return ((input - 1) * (input - 1) * (input - 1) * (input - 1)
				* (input - 1) + 1);
	}
	
	 /**
	  * Returns num unchanged when positive, otherwise its negation.
	  */
	 public int abs(int num)
     {
         if (num > 0)
                 return num;
         else
                 return -num;
     }
	
}
