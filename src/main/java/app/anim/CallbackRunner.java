/*
 * Runs a listener callback with the fixed argument 0 when executed, and also offers an iterative
 * factorial that multiplies 1 through n and rejects negative n.
 */
package app.anim;

public class CallbackRunner implements Runnable {
	
	public final Listener listener;

	public CallbackRunner(Listener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		listener.onEvent(0);
	}

	public long factorial(int n)
    {
         if (n<0)
         {
               throw new ArithmeticException("n < 0");
         }

         long result = 1;

         for (int i=1; i<=n; i++)
         {
               result *= i;
         }

         return result;
    }

}
