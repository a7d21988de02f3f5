/*
 * Listener that reacts to system UI visibility changes for a BaseActivity. When the fullscreen
 * flag is clear it calls onWindowFocusChanged(true); otherwise it calls enableImmersiveMode.
 */
package app.game.ui;

import android.view.View;

import com.welritia.tonkoffline.BaseActivity;

public class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {
   public final BaseActivity activity;

   public SystemUiListener(BaseActivity baseActivity) {
      this.activity = baseActivity;
   }

   @Override
   public void onSystemUiVisibilityChange(int visibility) {
      // 4 is View.SYSTEM_UI_FLAG_FULLSCREEN
      if((4 & visibility) == 0) {
         this.activity.onWindowFocusChanged(true);
      } else {
         this.activity.enableImmersiveMode();
      }

   }

   public long factorial(int n) {
      if(n < 0) {
         throw new ArithmeticException("n < 0");
      }
      // n = 0 skips the loop and returns 1. 20! is the largest factorial that fits in a long, and
      // larger n wraps around.
      long result = 1L;
      for(int i = 1; i <= n; i++) {
         result *= (long) i;
      }
      return result;
   }
}
