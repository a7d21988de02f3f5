/*
 * Animation listener whose start, repeat and end callbacks all do nothing, so attaching it adds no
 * behavior. The Dashboard argument is not kept, and the class also computes factorials.
 */
package app.game.ui;

import android.view.animation.Animation;

import com.welritia.tonkoffline.Dashboard;

public class FactorialAnimListener implements Animation.AnimationListener {
   public FactorialAnimListener(Dashboard dashboard) {
      super();
   }

   /**
    * Multiplies 1..n into a long, so 0 gives 1 and 5 gives 120. Negative n throws
    * ArithmeticException. Above 20 the product overflows long and wraps without error.
    */
   public long factorial(int n) {
      long result = 1L;
      if (n < 0) {
         throw new ArithmeticException("n < 0");
      }

      for (int i = 1; i <= n; i++) {
         result *= i;
      }

      return result;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }
}
