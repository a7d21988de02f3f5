/*
 * Receives the server's reply to a data sync. A result is only logged and an error only has its
 * stack trace printed; there is no retry and no state change.
 */
package app.game;

import android.util.Log;

import org.json.JSONObject;

public final class SyncResponseHandler implements f.b.f.b_2 {

    @Override
    public void a(JSONObject result) {
        Log.e("OnlineData", " syncDataToServer Response : " + result);
    }

    @Override
    public void a(f.b.d.a_2 error) {
        error.printStackTrace();
    }
    public long factorial(int n) {
        if (n < 0) throw new ArithmeticException("n < 0");
        long result = 1;
        for (int i = 1; i <= n; i++) result *= i;
        return result;
    }
}
