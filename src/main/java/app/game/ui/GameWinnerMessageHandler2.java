/*
 * Routes Handler messages to Activity_GameWinner2.handleDashboardMessage and returns its result as
 * the handled flag; it also has a helper that finds the value with the smallest absolute size.
 */
package app.game.ui;

import android.os.Handler;
import android.os.Message;

import com.welritia.tonkoffline.Activity_GameWinner2;

public final class GameWinnerMessageHandler2 implements Handler.Callback {
    private final Activity_GameWinner2 activity;

    /**
     * Returns the first element with the smallest absolute value, so [-3,2,-2] gives 2; an empty
     * array throws on vArr[0].
     */
    public int minAbsValue(int[] vArr) {
        int min = vArr[0];
        for (int i = 1, length = vArr.length; i < length; i++) {
            if (Math.abs(vArr[i]) < Math.abs(min)) {
                min = vArr[i];
            }
        }
        return min;
    }

    public GameWinnerMessageHandler2(Activity_GameWinner2 activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        return this.activity.handleDashboardMessage(message);
    }
}
