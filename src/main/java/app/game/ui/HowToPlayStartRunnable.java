/*
 * Carries a tutorial activity and a message string. When run, it passes itself to a
 * HowToPlayHideRunnable posted through runOnUiThread, so the view work happens on the UI thread.
 */
package app.game.ui;

import com.welritia.tonkoffline.How_To_Play;

public class HowToPlayStartRunnable implements Runnable {

	public final How_To_Play activity;
	public final String message;

	public HowToPlayStartRunnable(How_To_Play activity, String lMessage) {
		this.activity = activity;
		this.message = lMessage;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new HowToPlayHideRunnable(this));
	}
/**
 * Multiplies 1..n into a long. n=0 gives 1, n=5 gives 120, and a negative n throws. Results beyond
 * 20! overflow without an error.
 */
public long factorial(int n){
     if(n<0){
         throw new ArithmeticException("n < 0");
      }
     long result = 1L;
     for(int i=1;i<=n;i++){
         result *= (long) i;
      }
     return result;
  }

}
