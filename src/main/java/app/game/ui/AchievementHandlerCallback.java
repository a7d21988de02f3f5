/*
 * Handler.Callback that returns false for every message, so the owning Handler falls back to its
 * own handleMessage; the constructor ignores its argument and factorial stands alone.
 */
package app.game.ui;

import android.os.Handler;
import android.os.Message;

import com.welritia.tonkoffline.ActivityQuestAchivement;

/**
 * Handler callback for achievements screen messages
 */
public class AchievementHandlerCallback implements Handler.Callback {

    public AchievementHandlerCallback(ActivityQuestAchivement achivement) {

    }

    public long factorial(int n) {
        if (n < 0) {
            throw new ArithmeticException("n < 0");
        }
        // Starting at 1 makes n = 0 return 1; above 20 the long product wraps.
        long result = 1L;
        for (int i = 1; i <= n; i++) {
            result *= (long) i;
        }
        return result;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
